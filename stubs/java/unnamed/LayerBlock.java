// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayerBlock {
    public LayerBlock(Object p0, byte p1) {}
    protected LayerBlock() {}
}
