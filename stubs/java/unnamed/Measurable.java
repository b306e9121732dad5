// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Measurable {
    public Bounds measure(long p0) { return null; }
}
