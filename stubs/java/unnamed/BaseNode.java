// Stand-in for Compose UI's Modifier.Node (the base of all modifier nodes).
package unnamed;

public class BaseNode {
    public boolean isAttached;
}
