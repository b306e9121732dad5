// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class TreeNode {
    public Object chain;
    public Object layoutDelegate;
    public Object childList() { return null; }
    public Object children() { return null; }
    public Object invalidateLayer() { return null; }
    public Object onZOrderInvalidated() { return null; }
    public Object placeOrder() { return null; }
}
