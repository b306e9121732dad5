// Stand-in for AndroidX LifecycleRegistry: the current state and the observers told of each event.
package unnamed;

import java.util.ArrayList;

public class LifecycleRegistry {
    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    final ArrayList<Object> observers = new ArrayList<>();

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    /** Adds an observer and brings it up to the current state (ON_CREATE, ON_START, ON_RESUME as needed). */
    public final void addObserver(Object observer) {
        observers.add(observer);
        if (!(observer instanceof LifecycleObserver)) return;
        LifecycleEvent[] up = {LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME};
        for (int i = 0; i < up.length && state.isAtLeast(up[i].targetState()); i++) {
            ((LifecycleObserver) observer).onStateChanged((LifecycleOwner) owner, up[i]);
        }
    }

    public final void removeObserver(Object observer) {
        observers.remove(observer);
    }

    public final void checkThread(String method) {
    }

    public final void moveTo(LifecycleState next) {
        state = next;
    }

    public final void handleLifecycleEvent(LifecycleEvent event) {
        state = event.targetState();
        for (Object o : new ArrayList<>(observers)) {
            if (o instanceof LifecycleObserver) ((LifecycleObserver) o).onStateChanged((LifecycleOwner) owner, event);
        }
    }
}
