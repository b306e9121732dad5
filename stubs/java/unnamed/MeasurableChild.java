// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class MeasurableChild {
    public Bounds measure(Object p0) { return null; }
}
