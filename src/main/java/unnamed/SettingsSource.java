package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Providers chosen by kind: the current voice settings (15, 16, 17), whether screen sound is on
 * (18), the chat history folder (19), the own channel id (23), whether the denoiser library
 * loads (4), the default settings (9), the default of a float composition local (7), the saved
 * rotate-lock state (11), a file transfer's cancel check, the stop flag (20), and the chat-history clear job (22).
 */
public final class SettingsSource implements Action {
    public final byte kind;

    public SettingsSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 4:
                try {
                    System.loadLibrary("rnnoise");
                    return Boolean.TRUE;
                } catch (Throwable e) {
                    ChatLog.log("The noise removal library can't be loaded: " + e, true);
                    return Boolean.FALSE;
                }
            case 7:
                return 0.0f;
            case 9:
                return SettingsStore.DEFAULTS;
            case 11:
                return States.mutableStateOf(Boolean.FALSE);
            case 18:
                return ((CallState) ClientController.state.getValue()).settings.screenSound;
            case 19: {
                Context context = ClientController.appContext;
                return new EventLog(new File(context.getFilesDir(), "chat"));
            }
            case 20:
                return ClientController.logoutPending;
            case 22:
                clearHistory();
                return UnitValue.INSTANCE;
            case 23: {
                ClientInfo own = ClientController.serverModel.getSelfClient();
                return own != null ? own.channelId : 0;
            }
            default:
                return ((CallState) ClientController.state.getValue()).settings;
        }
    }

    public final Object get() {
        return a();
    }

    public final Object current() {
        return a();
    }

    /** Empties every chat log and deletes the saved history files; runs on the connection's thread. */
    static void clearHistory() {
        ChatStore store = ClientController.chatStore;
        for (Object buffer : store.messages.values()) {
            ((java.util.List) buffer).clear();
        }
        File[] files = ((EventLog) ClientController.historyStore.getValue()).directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        ClientController.refreshChatState();
    }
}
