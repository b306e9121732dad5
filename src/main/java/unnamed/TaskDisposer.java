/*
 * Performs one of three cleanups on dispose, chosen by `kind`. Kind 0 removes a lifecycle observer
 * and cancels any pending task. Kind 1 unregisters a state registry and stores its saved output.
 * Any other kind applies the `key` holder's `VoiceSettings` to the manager when they differ from
 * the `value` holder's.
 */
package unnamed;

import java.util.Map;

public final class TaskDisposer implements DisposeAction {
   public final byte kind;
   public final Object owner;
   public final Object key;
   public final Object value;

   public TaskDisposer(Object owner, Object key, Object value, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void dispose() {
      switch (this.kind) {
         case 0:
            ((LifecycleHost)this.owner).lifecycle().removeObserver(this.key);
            PendingWork task = (PendingWork)((ImageTools)this.value).task;
            // A null task means there is nothing to cancel.
            if (task != null) {
               task.cancel();
            }
            break;
         case 1:
            SavedStateHolder holder = (SavedStateHolder)this.owner;
            StateRegistry registry = (StateRegistry)this.value;
            // Only save when the registry being disposed is still the one registered for this key
            if (holder.registries.remove(this.key) == registry) {
               // An empty saved map removes the key's entry instead of storing an empty map, so no
               // stale state remains for that key.
               Map map = holder.savedStates;
               Map map2 = registry.performSave();
               if (map2.isEmpty()) {
                  map.remove(this.key);
               } else {
                  map.put(this.key, map2);
               }
            }
            break;
         default:
            MutableValueHolder current = (MutableValueHolder)this.value;
            // Settings are applied only when the two holders' values differ, so unchanged settings
            // cause no call to `applySettings`.
            if (!Checks.areEqual(((VoiceSettings)((MutableValueHolder)this.key).getValue()), ((VoiceSettings)current.getValue()))) {
               ((AudioIdentityManager)this.owner).applySettings(((VoiceSettings)((MutableValueHolder)this.key).getValue()));
            }
      }
   }
}
