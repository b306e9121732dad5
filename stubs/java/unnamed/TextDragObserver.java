// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class TextDragObserver {
    public Object controller;
    public Object updateSelection(Object p0, long p1, boolean p2, Object p3) { return null; }
}
