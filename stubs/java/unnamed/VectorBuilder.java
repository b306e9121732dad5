// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class VectorBuilder {
    public VectorBuilder(Object p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    protected VectorBuilder() {}
    public static Object addPath(Object p0, Object p1, Object p2) { return null; }
    public Object build() { return null; }
}
