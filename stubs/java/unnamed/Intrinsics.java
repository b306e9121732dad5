// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Intrinsics {
    public static boolean areEqual(Object p0, Object p1) { return false; }
    public static Object colorOf(int p0) { return null; }
    public static Modifier materialize(Object p0, Object p1) { return null; }
    public static Object throwUninitialized(Object p0) { return null; }
}
