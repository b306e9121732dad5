// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Painter2 {
    public final java.util.ArrayList nodes = new java.util.ArrayList();
    public Painter2(byte p0) {}
    protected Painter2() {}
    public Painter2 close() { return this; }
    public Painter2 curveRelative(float p0, float p1, float p2, float p3, float p4, float p5) { return this; }
    public static Object draw(Object p0, Object p1, long p2, long p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) { return TextViews.text(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17); }
    public static Object drawText(Object p0, Object p1, long p2, long p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) { return TextViews.text(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17); }
    public Painter2 lineRelative(float p0, float p1) { return this; }
    public Painter2 lineTo(float p0, float p1) { return this; }
    public Painter2 moveTo(float p0, float p1) { return this; }
    public static Object text(Object p0, Object p1, long p2, Object p3, Object p4, Object p5, long p6, Object p7, long p8, int p9, boolean p10, int p11, int p12, Object p13, Object p14, int p15, int p16, int p17) { return TextViews.text(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17); }
    public Painter2 verticalLineRelative(float p0) { return this; }
    public Painter2 verticalLineTo(float p0) { return this; }
}
