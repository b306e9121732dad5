// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Borders {
    public static UiModifier border(Object p0, float p1, long p2, Object p3) { return Mods.none(p0); }
}
