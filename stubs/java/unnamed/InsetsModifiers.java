// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class InsetsModifiers {
    public static UiModifier windowInsetsPadding(Object p0, Object p1) { return Mods.none(p0); }
}
