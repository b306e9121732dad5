// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class CanvasRenderer {
    public Object canvas;
    public Object state;
    public boolean isVisible() { return false; }
}
