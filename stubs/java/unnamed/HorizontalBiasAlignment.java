// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class HorizontalBiasAlignment {
    public float bias;
    public Object align(int p0, int p1, Object p2) { return null; }
}
