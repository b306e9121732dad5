// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public class AttachState {
    public int attachCount;
    public static final WeakHashMap<View,AttachState> attachStates = new WeakHashMap<>();
    public View.OnAttachStateChangeListener listener;
    public Object bind(Object p0) { return null; }
}
