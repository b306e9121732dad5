// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class OverlayHelpers {
    public static UiModifier border(Object p0, float p1, Object p2, Object p3) { return Mods.none(p0); }
    public static Object dialog(Object p0, Object p1, Object p2, Object p3, int p4) { ViewNodes.dialog(p3, () -> Mods.call0(p0), null, () -> Fn.call2(p2, p3, 0)); return null; }
}
