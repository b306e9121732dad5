// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ColorValue {
    public static long UNSPECIFIED;
    public Object value;
    public ColorValue(long p0) {}
    protected ColorValue() {}
    public static Object alpha(long p0) { return null; }
}
