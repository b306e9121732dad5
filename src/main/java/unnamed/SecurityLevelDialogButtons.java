// The security level dialog's buttons: while the level is being raised, Stop; when a raise has finished, Connect
// (onConfirm); otherwise Cancel and Raise (starts StreamTask kind 0 for the identity, aiming at the chosen
// level; progress arrives through SecurityConfig.eventBus).
package unnamed;

import android.content.Context;

public class SecurityLevelDialogButtons implements Acceptor {
    final boolean active;
    final SecurityLevelProgress value;
    final si0 dismiss, confirm;
    final int currentLevel;
    final Context context;
    final String label;
    final Integer target;
    final AimedLevelState level;

    public SecurityLevelDialogButtons(boolean active, SecurityLevelProgress value, si0 dismiss, int currentLevel, si0 confirm, Context context, String label, Integer target, AimedLevelState level) {
        this.active = active; this.value = value; this.dismiss = dismiss; this.currentLevel = currentLevel; this.confirm = confirm;
        this.context = context; this.label = label; this.target = target; this.level = level;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        ak0 composer = (ak0) c;
        if (active) {
            nf0.button(composer, context.getString(android.R.string.cancel), true, () -> SecurityConfig.stopped = true);
        } else if (value != null && value.a >= value.b) {
            nf0.button(composer, context.getString(android.R.string.ok), true, () -> confirm.a());
        } else {
            nf0.button(composer, context.getString(android.R.string.cancel), true, () -> dismiss.a());
            nf0.button(composer, context.getString(android.R.string.ok), true, this::start);
        }
        return mo2.a;
    }

    void start() {
        int aim = level.getIntValue();
        IdentityStore store = new IdentityStore(context);
        ClientIdentity identity = store.loadOrCreateKey(label);
        SecurityConfig.stopped = false;
        SecurityConfig.eventBus.setValue(new SecurityEvent(currentLevel, aim, true));
        Thread t = new Thread(new StreamTask((byte) 0, aim, identity, store, label, null), "security-level");
        t.setDaemon(true);
        t.start();
    }
}
