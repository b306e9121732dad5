// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class NodeFactories {
    public static NodeConstructor CONSTRUCTOR;
    public static Object NEW_NODE;
    public static NodeFactory Root;
    public static NodeConstructor layoutNode;
}
