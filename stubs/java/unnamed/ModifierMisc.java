// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ModifierMisc {
    public static UiModifier wrapContent(Object p0) { return Mods.none(p0); }
}
