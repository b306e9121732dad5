// Stand-in for the Compose runtime's Recomposer: a state change recomposes every live composition
// once, on the main Looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public final class Recomposer {
    static final ArrayList<Composition> live = new ArrayList<>();
    private static final Runnable RECOMPOSE = Recomposer::recomposeAll;
    private static Handler handler;

    private Recomposer() {
    }

    /** Schedules one full recomposition (coalesced). Call after any state write that changed a value. */
    public static void invalidate() {
        Handler h;
        synchronized (Recomposer.class) {
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) handler = new Handler(Looper.getMainLooper());
            h = handler;
        }
        // no flag of its own: a queue emptied by a test's looper reset must not block later recompositions
        if (!h.hasCallbacks(RECOMPOSE)) h.post(RECOMPOSE);
    }

    static void recomposeAll() {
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
