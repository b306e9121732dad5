// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class DpValue {
    public Object value;
    public DpValue(float p0) {}
    protected DpValue() {}
    public Object compareTo(Object p0) { return null; }
    public static Object format(float p0) { return null; }
}
