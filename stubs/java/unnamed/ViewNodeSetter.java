// Stand-in contract for Compose node updaters (Updater.set): sets one property of the current node.
package unnamed;

public interface ViewNodeSetter {
    void set(ViewNode node, Object value);
}
