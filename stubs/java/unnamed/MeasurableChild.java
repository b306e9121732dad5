// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class MeasurableChild {
    public Object measure(Object p0) { return null; }
}
