// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class UiNodeFactory {
    public static final NodeConstructor COMPANION = new NodeConstructor();
    public static final NodeConstructor companion = new NodeConstructor();
}
