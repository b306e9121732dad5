// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

import java.util.*;
import android.view.*;
import android.graphics.*;
import android.view.autofill.*;
import android.view.translation.*;
import java.io.File;

public class AttachState {
    public int attachCount;
    public static final WeakHashMap<View,AttachState> attachStates = new WeakHashMap<>();
    public View.OnAttachStateChangeListener listener;
    public Object bind(Object p0) { return null; }
}
