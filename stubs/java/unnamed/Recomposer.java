// Stand-in for the Compose runtime's Recomposer: a state change recomposes every live composition
// once, on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public final class Recomposer {
    static final ArrayList<Composition> live = new ArrayList<>();
    private static volatile boolean scheduled;
    private static Handler handler;

    private Recomposer() {
    }

    /** Schedules one full recomposition (coalesced). Call after any state write that changed a value. */
    public static void invalidate() {
        if (scheduled) return;
        scheduled = true;
        Handler h;
        synchronized (Recomposer.class) {
            if (handler == null) handler = new Handler(Looper.getMainLooper());
            h = handler;
        }
        h.post(Recomposer::recomposeAll);
    }

    static void recomposeAll() {
        scheduled = false;
        ArrayList<Composition> all;
        synchronized (live) {
            all = new ArrayList<>(live);
        }
        for (Composition c : all) {
            if (!c.disposed) c.compose();
        }
    }

    static void add(Composition c) {
        synchronized (live) {
            live.add(c);
        }
    }

    static void remove(Composition c) {
        synchronized (live) {
            live.remove(c);
        }
    }
}
