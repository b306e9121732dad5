// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeFactories {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
    public static final NodeConstructor NEW_NODE = new NodeConstructor();
    public static final NodeConstructor Root = new NodeConstructor();
    public static final NodeConstructor layoutNode = new NodeConstructor();
}
