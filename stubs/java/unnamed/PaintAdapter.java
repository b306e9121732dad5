// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PaintAdapter {
    public android.graphics.Paint paint;
    public PaintAdapter(Object p0) {}
    protected PaintAdapter() {}
    public Object setBlendMode(int p0) { return null; }
    public Object setPathEffect(Object p0) { return null; }
    public Object setShader(Object p0) { return null; }
    public Object setStrokeCap(int p0) { return null; }
    public Object setStrokeJoin(int p0) { return null; }
    public Object setStrokeWidth(float p0) { return null; }
    public Object setStyle(int p0) { return null; }
}
