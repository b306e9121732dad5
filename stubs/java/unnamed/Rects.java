// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Rects {
    public static Object D(Object p0) { return null; }
    public static Object H(Object p0, Object p1, Object p2) { return null; }
    public static Object applyKeyHash(Object p0) { return null; }
    public static Object attach(Object p0, Object p1) { return null; }
    public static Object create(float p0, float p1, float p2, float p3, long p4) { return null; }
    public static Object emitNode(Object p0) { return null; }
    public static Object endNode(Object p0) { return null; }
    public static Object endUpdate(Object p0) { return null; }
    public static Object extraIcon() { return null; }
    public static String formatString(int p0, Object p1, Object p2) { return null; }
    public static Object isInLookahead(Object p0) { return null; }
    public static Object set(Object p0, Object p1, Object p2) { return null; }
    public static Object shadow(Object p0, float p1, Object p2, long p3, long p4, int p5) { return null; }
    public static String string(int p0, Object p1) { return null; }
    public static String stringFormat(int p0, Object p1, Object p2) { return null; }
    public static String stringRes(int p0, Object p1) { return null; }
    public static String stringResource(int p0, Object p1) { return null; }
    public static String stringResource(int p0, Object p1, Object p2) { return null; }
    public static Object updateNode(Object p0, Object p1, Object p2) { return null; }
}
