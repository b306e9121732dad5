// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Semantics {
    public static UiModifier semantics(Object p0, boolean p1, Object p2) { return Mods.semantics(p0, p2); }
}
