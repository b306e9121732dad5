// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PathWriter {
    public final java.util.ArrayList nodes = new java.util.ArrayList();
    public PathWriter close() { return this; }
    public PathWriter curveTo(float p0, float p1, float p2, float p3, float p4, float p5) { return this; }
    public PathWriter lineBy(float p0, float p1) { return this; }
    public PathWriter lineTo(float p0, float p1) { return this; }
    public PathWriter moveTo(float p0, float p1) { return this; }
    public PathWriter smoothCurveBy(float p0, float p1, float p2, float p3) { return this; }
    public PathWriter smoothCurveTo(float p0, float p1, float p2, float p3) { return this; }
}
