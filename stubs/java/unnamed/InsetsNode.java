// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class InsetsNode {
    public Object insets;
    public InsetsNode(Object p0) {}
    protected InsetsNode() {}
    public Object invalidateInsets() { return null; }
    public void onAttach() {  }
    public void onDetach() {  }
}
