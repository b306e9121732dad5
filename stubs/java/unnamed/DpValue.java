// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DpValue implements Comparable {
    public float value;
    public DpValue(float p0) { value = p0; }
    protected DpValue() {}
    public int compareTo(Object p0) { return Float.compare(value, ((DpValue) p0).value); }
    public static String format(float p0) { return FloatFormat.format(p0) + ".dp"; }
}
