package unnamed;

/**
 * Disposable-effect handles: kind 0 removes a lifecycle observer (host, observer, ref), kind 1
 * removes a registry entry (holder, key, entry), kind 2 (manager, states), kind 3 gives a window
 * its system bars back (window), and the no-op kind 1 of the one-argument form.
 */
public final class Disposer implements DisposeAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public Disposer(byte kind) {
        this(null, null, null, kind);
    }

    public Disposer(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (first == null) return;
        switch (kind) {
            case 0:
                ((LifecycleHost) first).lifecycle().removeObserver((LifecycleBridge) second);
                break;
            case 1:
                // The saveable-state registry forgets this key's entry (only if it is still this one).
                java.util.Map registry = (java.util.Map) ((KeyedStateHolder) first).registry;
                if (registry.get(second) == third) {
                    registry.remove(second);
                }
                break;
            case 3:
                FavoritesStore.setSystemBarsShown((android.view.Window) first, true);
                break;
            default:
                // Kind 2 (the settings' audio manager states) registers nothing, so nothing is undone.
        }
    }
}
