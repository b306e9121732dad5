// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Clickables {
    public static Object semantics(Object p0, boolean p1, Object p2) { return null; }
}
