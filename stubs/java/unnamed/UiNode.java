// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class UiNode {
    public static final NodeConstructor COMPANION = NodeConstructor.INSTANCE;
    public static final NodeConstructor companion = NodeConstructor.INSTANCE;
}
