// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class CallOverlayContent {
    public CallOverlayContent(float p0, Object p1, Object p2, Object p3, float p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {}
    protected CallOverlayContent() {}
}
