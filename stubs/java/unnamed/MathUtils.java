// Stand-in for kotlin.math.roundToInt plus Compose node-tree lookups (requireOwner, requireLayoutNode, ...)
// that the plain stand-in has no node tree for, and the coroutine thread-context completion lookup.
package unnamed;

public final class MathUtils {
    public static int roundToInt(double v) {
        if (Double.isNaN(v)) throw new IllegalArgumentException("Cannot round NaN value.");
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : v < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(v);
    }

    public static int roundToInt(float v) {
        if (Float.isNaN(v)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(v);
    }

    /** No thread-context elements are installed, so there is no undispatched completion. */
    public static UndispatchedTask updateCompletion(qy continuation, ExecutionContext context, Object oldState) {
        return null;
    }

    public static void applyAlpha(StyledTextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    /** currentValueOf(local) from a modifier node: the local's default (no node tree here). */
    public static Object currentValue(Object node, Object local) {
        return ((CompositionLocal) local).defaultValue; // TODO(A): value provided above the node
    }

    public static Object findAncestor(Object node, Object key) {
        return null; // TODO(A): compose traversable-node lookup (no node tree in the plain stand-in)
    }

    public static dx0 D(gh0 node) {
        return null; // TODO(A): compose node-chain walk
    }

    public static NodeInfo findNode(FocusTarget target) {
        return null; // TODO(A): compose focus node lookup
    }

    public static LayoutNode findOwner(Object scope) {
        return null; // TODO(A): compose layout-node lookup
    }

    public static LayoutNode requireLayoutNode(Object node) {
        return null; // TODO(A): compose layout-node lookup
    }

    public static Coordinator requireCoordinator(Object node, int kind) {
        return null; // TODO(A): compose coordinator lookup
    }

    public static Host requireOwner(Object node) {
        return null; // TODO(A): compose owner lookup
    }

    public static void iconButton(boolean enabled, Object interaction, Object modifier, boolean selected, Object colors, Object composer, int changed, int mask) {
        // TODO(A): the icon toggle button's container (material, D); the content is drawn by the caller
    }

    public static void d(Object state, Object onDismissRequest, Object modifier, boolean enabled, Object style, Object composer, int changed) {
        // TODO(A): restart of a panel composable (B recomposes the whole content instead)
    }
}
