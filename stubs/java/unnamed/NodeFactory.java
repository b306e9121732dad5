// Stand-in for Compose UI's node factory type; every factory constant is the one NodeConstructor.
package unnamed;

public class NodeFactory {
    public static final NodeConstructor companion = NodeConstructor.INSTANCE;
    public static final NodeConstructor constructor = NodeConstructor.INSTANCE;
    public static final NodeConstructor ctor = NodeConstructor.INSTANCE;
    public static final NodeConstructor instance = NodeConstructor.INSTANCE;
}
