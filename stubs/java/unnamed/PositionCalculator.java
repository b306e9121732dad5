// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public interface PositionCalculator {
    default long calculatePosition(LayoutModifierNode p0, long p1, InputHierarchy p2, long p3) { return 0; }
}
