/*
 * Lifecycle listener that ties one key's restore callback and value converter to a
 * SavedStateRegistryData across start, stop and destroy.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRestorer implements LifecycleEventListener {
    public final SavedStateRegistryData registry;
    public final String key;
    public final RestoreCallback callback;
    public final ValueConverter converter;

    public SavedStateRestorer(SavedStateRegistryData registry, String key, RestoreCallback callback, ValueConverter converter) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.converter = converter;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleEvent startEvent = LifecycleEvent.ON_START;
        SavedStateRegistryData registry = this.registry;
        String key = this.key;
        // On start it registers the entry, then hands over any unclaimed value and then any bundle
        // entry, each removed after reading. When both exist, callback.restore runs twice, with
        // the unclaimed value first.
        if (startEvent == event) {
            Map registered = registry.registered;
            registered.put(key, new RestoreEntry(this.callback, this.converter));

            Bundle bundle = registry.bundle;
            LinkedHashMap unclaimed = registry.unclaimed;
            ValueConverter converter = this.converter;
            RestoreCallback callback = this.callback;
            String key2 = this.key;
            if (unclaimed.containsKey(key)) {
                Object unclaimedValue = unclaimed.get(key2);
                unclaimed.remove(key2);
                callback.restore(unclaimedValue);
            }

            // A bundle entry is passed through converter.convert with its saved version before
            // restoring.
            SavedEntry savedEntry = (SavedEntry) ArrayUtils.getSavedEntry(key2, bundle);
            if (savedEntry != null) {
                bundle.remove(key2);
                int version = savedEntry.version;
                callback.restore(converter.convert(savedEntry.value, version));
            }
        } else if (LifecycleEvent.ON_STOP == event) {
            registry.registered.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.unregister(key);
        }
    }
}
