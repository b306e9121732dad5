// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class Coordinator {
    public boolean placingForAlignment;
    public Coordinator wrapped;
    public MeasureResult measureResult() { return null; }
    public Object updateLayerBlock(Object p0, boolean p1) { return null; }
}
