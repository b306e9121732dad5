// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ah0 {
    public static Object ActiveParent;
    public static ah0 Inactive;
    public Object a() { return null; }
}
