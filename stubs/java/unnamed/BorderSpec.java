// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class BorderSpec {
    public static Object closeButtonContent;
    public static Modifier border(Object p0, float p1, long p2, Object p3) { return null; }
}
