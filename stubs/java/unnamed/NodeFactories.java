// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeFactories {
    public static final NodeConstructor CONSTRUCTOR = NodeConstructor.INSTANCE;
    public static final NodeConstructor NEW_NODE = NodeConstructor.INSTANCE;
    public static final NodeConstructor Root = NodeConstructor.INSTANCE;
    public static final NodeConstructor layoutNode = NodeConstructor.INSTANCE;
}
