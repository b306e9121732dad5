// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayerBounds {
    public float bottom;
    public float left;
    public float right;
    public float top;
}
