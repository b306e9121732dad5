// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Interactions {
    public static UiModifier clickable(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) { return Mods.clickable(p0, p1, p4); }
    public static Object provide(Object p0, Object p1, Object p2, int p3) { ((ak0) p2).startProviders(p0); Fn.call2(p1, p2, 0); ((ak0) p2).endProviders(); return null; }
}
