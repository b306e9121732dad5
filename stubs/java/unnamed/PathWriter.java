// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class PathWriter {
    public Object nodes;
    public Object close() { return null; }
    public Object curveTo(float p0, float p1, float p2, float p3, float p4, float p5) { return null; }
    public Object lineBy(float p0, float p1) { return null; }
    public Object lineTo(float p0, float p1) { return null; }
    public Object moveTo(float p0, float p1) { return null; }
    public Object smoothCurveBy(float p0, float p1, float p2, float p3) { return null; }
    public Object smoothCurveTo(float p0, float p1, float p2, float p3) { return null; }
}
