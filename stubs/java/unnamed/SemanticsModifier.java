// Stand-in for Modifier.semantics(mergeDescendants) { ... }.
package unnamed;

public abstract class SemanticsModifier {
    public static Modifier semantics(Object modifier, boolean merge, ChangeListener block) {
        return Mods.semantics(modifier, block);
    }
}
