// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class NodeConstructors {
    public static final NodeConstructor layoutNode = new NodeConstructor();
}
