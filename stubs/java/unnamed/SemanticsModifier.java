// Stand-in for Modifier.semantics(mergeDescendants) { ... }.
package unnamed;

public abstract class SemanticsModifier {
    public static UiModifier semantics(Object modifier, boolean merge, ChangeListener block) {
        return Mods.semantics(modifier, block);
    }
}
