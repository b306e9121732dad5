// Stand-in for Compose UI's LayoutNode under a renamed name: W is its node factory (a plain ViewNode),
// J its modifier node chain, u() its parent.
package unnamed;

public class dx0 {
    public static final Object W = null;
    public bc1 J;
    public dx0 parent;

    public dx0 u() {
        return parent;
    }
}
