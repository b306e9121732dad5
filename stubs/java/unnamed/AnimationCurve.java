// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class AnimationCurve {
    public Object targetValue;
    public boolean isFinishedAt(long p0) { return true; }
    public Object valueAt(long p0) { return targetValue; }
}
