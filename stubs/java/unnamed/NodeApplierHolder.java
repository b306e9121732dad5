// Stand-in for ComposeUiNode.Companion under a renamed name.
package unnamed;

public final class NodeApplierHolder {
    public static final Object companion = new Object();
}
