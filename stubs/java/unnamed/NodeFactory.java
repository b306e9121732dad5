// Stand-in for Compose UI's node factory type; every factory constant is a NodeConstructor (each its own instance: no class-init cycle).
package unnamed;

public class NodeFactory {
    public static final NodeConstructor companion = new NodeConstructor();
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeConstructor ctor = new NodeConstructor();
    public static final NodeConstructor instance = new NodeConstructor();
}
