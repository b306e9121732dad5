// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class DrawContext {
    public Object source;
    public DrawSink canvas() { return new CanvasDrawSink(); }
    public Object drawContent() { return null; }
    public DrawSink getCanvas() { return canvas(); }
    public long recordSource() { return 0L; }
}
