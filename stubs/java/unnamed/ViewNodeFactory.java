// Stand-in contract for Compose node factories (createNode): makes the node of a node group.
package unnamed;

public interface ViewNodeFactory {
    ViewNode createViewNode();
}
