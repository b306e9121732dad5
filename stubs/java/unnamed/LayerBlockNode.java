// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayerBlockNode {
    public Object layerBlock;
    public Object node;
    public LayerBlockNode(Object p0) {}
    protected LayerBlockNode() {}
}
