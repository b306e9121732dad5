/*
 * Action with three modes chosen by kind, each setting the isClearing and isEnabled states. Kind 0
 * clears the chat history, then sets clearing to true and enabled to false. Kind 1 sets clearing
 * to null, and every other kind sets it to false; both reload enabled from the manager's stored
 * setting.
 */
package unnamed;

import android.content.Context;

public final class ChatClearProvider implements Action {
    public final byte kind;
    public final AudioIdentityManager manager;
    public final MutableState isClearing;
    public final MutableState isEnabled;

    public ChatClearProvider(AudioIdentityManager manager, MutableState isClearing, MutableState isEnabled, byte b) {
        this.kind = b;
        this.manager = manager;
        this.isClearing = isClearing;
        this.isEnabled = isEnabled;
    }

    @Override // unnamed.Action
    public final Object run() {
        UnitValue unit = UnitValue.INSTANCE;
        MutableState isEnabled = this.isEnabled;
        MutableState isClearing = this.isClearing;
        AudioIdentityManager manager = this.manager;
        switch (this.kind) {
            case 0:
                Context context = manager.context;
                Context applicationContext = context.getApplicationContext();
                // Stores the application context in ClientController.app before the clear work
                // that reads it is scheduled.
                ClientController.appContext = ClientController.app = applicationContext;
                ClientConnection clientConnection = ClientController.connection;
                // With a live connection the clear job is queued on it; otherwise a TaskRunnable
                // runs on the shared executor, so clearing does not depend on a connection.
                if (clientConnection != null) {
                    clientConnection.enqueueCommand(new SettingsSource((byte) 22));
                } else {
                    ClientController.worker.execute(SettingsSource::clearHistory);
                }
                // The log line is written right after scheduling, not after the job finishes.
                ChatLog.log("Chat history cleared", true);
                isClearing.setValue(Boolean.TRUE);
                isEnabled.setValue(Boolean.FALSE);
                return unit;
            case 1:
                isClearing.setValue(null);
                isEnabled.setValue(manager.loadSetting());
                return unit;
            default:
                isClearing.setValue(Boolean.FALSE);
                isEnabled.setValue(manager.loadSetting());
                return unit;
        }
    }
}
