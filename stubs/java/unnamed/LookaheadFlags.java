// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class LookaheadFlags {
    public boolean dirty;
    public Map positions;
    public Object usedInLayout;
    public Object usedInMeasure;
}
