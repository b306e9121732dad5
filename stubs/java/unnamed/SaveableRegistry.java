// Stand-in for the Compose runtime's SaveableStateRegistry: rememberSaveable values kept in the
// activity's saved instance state under their compound key hash.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class SaveableRegistry extends ex1 {
    private static final WeakHashMap<Activity, SaveableRegistry> BY_ACTIVITY = new WeakHashMap<>();
    private static final SaveableRegistry NONE = new SaveableRegistry();
    final HashMap<String, Object> restored = new HashMap<>();
    final HashMap<String, Supplier<Object>> providers = new HashMap<>();

    public static SaveableRegistry of(Context context) {
        Activity a = ComposeHostView.activityOf(context);
        if (a == null) return NONE;
        synchronized (BY_ACTIVITY) {
            return BY_ACTIVITY.computeIfAbsent(a, k -> new SaveableRegistry());
        }
    }

    /** Called from the activity's onCreate with its saved state. */
    public void restore(Bundle saved) {
        Bundle b = saved == null ? null : saved.getBundle("compose:saveable");
        if (b == null) return;
        for (String k : b.keySet()) restored.put(k, b.get(k));
    }

    /** Called from the activity's onSaveInstanceState. */
    public void save(Bundle out) {
        Bundle b = new Bundle();
        for (Map.Entry<String, Supplier<Object>> e : providers.entrySet()) {
            Object v = e.getValue().get();
            if (v instanceof Parcelable) b.putParcelable(e.getKey(), (Parcelable) v);
            else if (v instanceof Serializable) b.putSerializable(e.getKey(), (Serializable) v);
        }
        out.putBundle("compose:saveable", b);
    }

    public Object consumeRestored(String key) {
        return restored.remove(key);
    }

    public void register(String key, Supplier<Object> provider) {
        providers.put(key, provider);
    }

    public void unregister(String key) {
        providers.remove(key);
    }
}
