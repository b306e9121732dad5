// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayerBounds {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;
}
