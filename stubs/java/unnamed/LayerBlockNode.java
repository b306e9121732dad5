// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayerBlockNode extends ModifierNode {
    public Object layerBlock;
    public BaseNode node;
    public LayerBlockNode(Object p0) {}
    protected LayerBlockNode() {}
}
