// Stand-in for Compose UI's LayoutNode constructor (the composer makes a plain ViewNode for it).
package unnamed;

public class NodeConstructor extends NodeFactory {
    public static final NodeConstructor INSTANCE = new NodeConstructor();
}
