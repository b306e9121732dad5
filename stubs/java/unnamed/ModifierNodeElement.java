// Stand-in for Compose UI's ModifierNodeElement: an element that creates and updates a modifier node.
// The first commit's elements override one of the spellings; the stand-in does not run the nodes.
package unnamed;

public abstract class ModifierNodeElement implements UiModifier {
    public Object create() { return null; }
    public Object createNode() { return create(); }
    public void update(BaseNode node) {}
    public void update(ModifierNode node) {}
    public void update(ElementNode node) {}
    public void updateNode(ModifierNode node) { update(node); }
}
