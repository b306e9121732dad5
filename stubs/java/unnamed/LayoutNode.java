// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutNode {
    public Object layoutDelegate;
    public Object lookup;
    public Object measurePolicy;
    public Object getKey() { return null; }
    public boolean isAttached() { return false; }
}
