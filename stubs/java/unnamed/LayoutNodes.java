// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutNodes {
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();
}
