// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class oh0 {
    public static Object D(Object p0) { return null; }
    public static Object H(Object p0, Object p1, Object p2) { return null; }
    public static Object J(int p0, Object p1) { return null; }
}
