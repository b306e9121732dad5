// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class EasingPoint {
    public EasingPoint(float p0, float p1) {}
    protected EasingPoint() {}
}
