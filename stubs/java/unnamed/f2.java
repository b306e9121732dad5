// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class f2 {
    public static final NodeSetter C = NodeSetter.MOD;
    public static final NodeSetter D = NodeSetter.LOCALS_;
    public static final NodeSetter E = NodeSetter.POLICY;
    public static final NodeSetter F = NodeSetter.HASH;
    public static final Object K = ContextKeys.INTERCEPTOR;
    public static final Alignment s = Alignment.CENTER_VERTICALLY;
}
