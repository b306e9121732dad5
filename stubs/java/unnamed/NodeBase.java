// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class NodeBase {
    public boolean isResizable() { return false; }
    public MeasureResult measure(MeasureScope p0, IntMeasurable p1, long p2) { return null; }
    public void onFocusMoved(FocusTarget p0, FocusTarget p1) {  }
}
