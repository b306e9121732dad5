// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SolidColor {
    public SolidColor(Object p0) {}
    protected SolidColor() {}
}
