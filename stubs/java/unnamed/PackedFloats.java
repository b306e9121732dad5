// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class PackedFloats {
    public static final Object FLOAT_CONVERTER = new Object();
    public static final BackgroundShape center = new BackgroundShape();
    public static final BackgroundShape defaultShape = new BackgroundShape();
    public static final BackgroundShape shape = new BackgroundShape();
    public static String describe(long p0) { return "CornerRadius.circular(" + FloatFormat.format(Float.intBitsToFloat((int) (p0 >> 32))) + ")"; }
    public static FontProvider findProvider(Object p0) { return null; }
    public static Object launchedEffect(Object p0, Object p1, Object p2) { Effects.launchedEffect(p0, p1, p2); return null; }
    public Object reportError(Object p0) { return null; }
    public Object reportLoaded(Object p0) { return null; }
    public static Object runEffect(Object p0, Object p1, Object p2) { Effects.launchedEffect(p0, p1, p2); return null; }
    public static boolean sameValue(long p0, long p1) { return p0 == p1; }
    public static Object suspendFor(Object p0, long p1, Object p2, Object p3) { return null; }
}
