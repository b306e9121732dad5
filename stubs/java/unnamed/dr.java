// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class dr {
    public dr(float p0, float p1) {}
    protected dr() {}
}
