// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TrackedLayout {
    public Object lastBounds;
    public boolean lastFlag;
    public Object lastIntBounds;
    public Object lastLayout;
    public boolean measured;
    public Host owner;
    public static LayoutSnapshot snapshot;
}
