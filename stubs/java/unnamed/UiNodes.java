// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class UiNodes {
    public static final NodeConstructor COMPANION = new NodeConstructor();
}
