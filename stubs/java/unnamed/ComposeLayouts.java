// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ComposeLayouts {
    public static final Object defaultArrangement = new Object();
    public static final Object spreadArrangement = new Object();
    public static Object boxWithConstraints(Object p0, Object p1, Object p2, Object p3, int p4) { ViewNodes.emitGroup(p3, GroupPolicy.box(p1), p0, () -> Fn.call3(p2, AnyScope.INSTANCE, p3, 0)); return null; }
    public static VectorImage closeIcon() { return VectorImage.named("Filled.Close"); }
    public static ComposableBlock composableLambda(int p0, Object p1, Object p2) { return ComposableLambdas.composableLambda(p0, p1, p2); }
}
