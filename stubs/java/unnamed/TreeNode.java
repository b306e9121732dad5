// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class TreeNode {
    public NodeChain chain;
    public LayoutDelegate layoutDelegate;
    public Object childList() { return null; }
    public ObserverList children() { return null; }
    public Object invalidateLayer() { return null; }
    public Object onZOrderInvalidated() { return null; }
    public int placeOrder() { return 0; }
}
