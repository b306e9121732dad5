// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PathBuilder {
    public final java.util.ArrayList nodes = new java.util.ArrayList();
    public PathBuilder(byte p0) {}
    protected PathBuilder() {}
    public PathBuilder close() { return this; }
    public PathBuilder curveTo(float p0, float p1, float p2, float p3, float p4, float p5) { return this; }
    public PathBuilder curveToRelative(float p0, float p1, float p2, float p3, float p4, float p5) { return this; }
    public PathBuilder horizontalLineTo(float p0) { return this; }
    public PathBuilder horizontalLineToRelative(float p0) { return this; }
    public PathBuilder lineTo(float p0, float p1) { return this; }
    public PathBuilder lineToRelative(float p0, float p1) { return this; }
    public PathBuilder moveTo(float p0, float p1) { return this; }
    public PathBuilder reflectiveCurveToRelative(float p0, float p1, float p2, float p3) { return this; }
    public PathBuilder verticalLineTo(float p0) { return this; }
    public PathBuilder verticalLineToRelative(float p0) { return this; }
}
