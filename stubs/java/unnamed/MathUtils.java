// Stand-in for kotlin.math.roundToInt plus Compose node-tree lookups (requireOwner, requireLayoutNode, ...)
// and the coroutine thread-context completion lookup. The plain stand-in has no modifier-node tree: the
// lookups are called only from Compose node classes that nothing constructs (FocusGuard, OffsetPxModifier,
// ShadowGraphicsLayerElement, AutofillViewTracker, ClickableAction, PointerInputLambda, the focus walk in
// VoiceChatAction, MemberCallback kind 18), so they answer "none".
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

    /** currentValueOf(local) from a modifier node: the local's default (no providers above a node here). */
    public static Object currentValue(Object node, Object local) {
        return ((CompositionLocal) local).defaultValue;
    }

    public static Object findAncestor(Object node, Object key) {
        return null;
    }

    public static dx0 D(gh0 node) {
        return null;
    }

    public static NodeInfo findNode(FocusTarget target) {
        return null;
    }

    public static LayoutNode findOwner(Object scope) {
        return null;
    }

    public static LayoutNode requireLayoutNode(Object node) {
        return null;
    }

    public static Coordinator requireCoordinator(Object node, int kind) {
        return null;
    }

    public static Host requireOwner(Object node) {
        return null;
    }

    public static void iconButton(boolean enabled, Object interaction, Object modifier, boolean selected, Object colors, Object composer, int changed, int mask) {
       
    }

    public static void d(Object state, Object onDismissRequest, Object modifier, boolean enabled, Object style, Object composer, int changed) {
       
    }
}
