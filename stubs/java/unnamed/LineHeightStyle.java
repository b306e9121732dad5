// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LineHeightStyle {
    public LineHeightStyle(float p0, boolean p1) {}
    protected LineHeightStyle() {}
}
