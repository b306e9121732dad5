// Stand-in for a per-key child scope of a node (invalid flag reset on reuse).
package unnamed;

public class ChildScope {
    public final Object node;
    public boolean invalid;

    public ChildScope(Object node) {
        this.node = node;
    }
}
