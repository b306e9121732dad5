// Stand-in for Compose's PathBuilder as AppHelpers.kt drives it; the nodes are kept only as a list.
package unnamed;

import java.util.ArrayList;

public class hl {
    public final ArrayList<float[]> b = new ArrayList<>();

    public hl(byte kind) {}

    private void add(float... v) { b.add(v); }
    public void l(float x, float y) { add(x, y); }                 // moveTo
    public void k(float x, float y) { add(x, y); }                 // lineToRelative
    public void q(float y) { add(y); }                             // verticalLineToRelative
    public void p(float y) { add(y); }                             // verticalLineTo
    public void i(float x) { add(x); }                             // horizontalLineToRelative
    public void g(float a, float b, float c, float d, float e, float f) { add(a, b, c, d, e, f); } // curveToRelative
    public void f(float a, float b, float c, float d, float e, float f) { add(a, b, c, d, e, f); } // curveTo
    public void n(float a, float b, float c, float d) { add(a, b, c, d); } // reflectiveCurveToRelative
    public void e() { add(); }                                     // close
}
