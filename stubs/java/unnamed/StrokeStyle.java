// Stand-in for Compose's DrawStyle (Stroke fields; Fill is the subclass FillStyle).
package unnamed;

public class StrokeStyle extends PaintStyle {
    public float width;
    public float miter = 4f;
    public int cap;
    public int join;
    public Object pathEffect;
}
