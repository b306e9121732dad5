// Stand-in for Compose UI's ComposeUiNode.Companion under a renamed name.
package unnamed;

public class qu {
    public static final qu c = new qu();
}
