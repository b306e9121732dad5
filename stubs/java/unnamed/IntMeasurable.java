// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public interface IntMeasurable {
    default Object getData() { return null; }
    default int maxIntrinsicHeight(int p0) { return 0; }
    default int maxIntrinsicWidth(int p0) { return 0; }
    default Bounds measure(long p0) { return null; }
    default int minIntrinsicHeight(int p0) { return 0; }
    default int minIntrinsicWidth(int p0) { return 0; }
}
