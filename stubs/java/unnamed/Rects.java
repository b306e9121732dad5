// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Rects {
    public static Object D(Object p0) { return null; }
    public static Object H(Object p0, Object p1, Object p2) { return oh0.H(p0, p1, p2); }
    public static Object applyKeyHash(Object p0) { return null; }
    public static Object attach(Object p0, Object p1) { return null; }
    public static Object create(float p0, float p1, float p2, float p3, long p4) { return null; }
    public static Object emitNode(Object p0) { return null; }
    public static Object endNode(Object p0) { return null; }
    public static Object endUpdate(Object p0) { return null; }
    public static VectorImage extraIcon() { return VectorImage.named("Filled.MoreVert"); }
    public static String formatString(int p0, Object p1, Object p2) { return oh0.K(p0, p1, p2); }
    public static boolean isInLookahead(Object p0) { return false; }
    public static float lerp(float p0, float p1, float p2) { return p0 + (p1 - p0) * p2; }
    public static Object outlinedTextField(Object p0, Object p1, Object p2, boolean p3, boolean p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, boolean p12, int p13, int p14, Object p15, Object p16, Object p17, int p18, int p19) { MaterialViews.textField(p17, p0 == null ? "" : p0.toString(), p1, TextLambda.textOf(p6), true, p12, p9 instanceof PasswordTransform, p2); return null; }
    public static Object set(Object p0, Object p1, Object p2) { return oh0.H(p0, p1, p2); }
    public static UiModifier shadow(Object p0, float p1, Object p2, long p3, long p4, int p5) { return Mods.none(p0); }
    public static String string(int p0, Object p1) { return oh0.J(p0, p1); }
    public static String stringFormat(int p0, Object p1, Object p2) { return oh0.K(p0, p1, p2); }
    public static String stringRes(int p0, Object p1) { return oh0.J(p0, p1); }
    public static String stringResource(int p0, Object p1) { return oh0.J(p0, p1); }
    public static String stringResource(int p0, Object p1, Object p2) { return oh0.K(p0, p1, p2); }
    public static Object update(Object p0, Object p1, Object p2) { return oh0.H(p0, p1, p2); }
    public static Object updateNode(Object p0, Object p1, Object p2) { return oh0.H(p0, p1, p2); }
}
