// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Sample {
    public Sample(Object p0, Object p1) {}
    protected Sample() {}
}
