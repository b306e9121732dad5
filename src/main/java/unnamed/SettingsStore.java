package unnamed;

import android.content.Context;

import java.util.HashSet;

/** The saved voice settings: DEFAULTS until a context can read them (DisplayInfo.loadSettings). */
public final class SettingsStore {
    /** The values DisplayInfo.loadSettings uses for settings never saved. */
    public static final VoiceSettings DEFAULTS = new VoiceSettings(ActivationMode.PTT, 0.1f, 400, 0, 1.0f, true, false, false,
            false, true, 0, true, false, false, false, true, false, false, false, "", "", "", false, false, false, false, false,
            true, 0.5f, false, new HashSet(), false, false, false);

    private SettingsStore() {
    }

    public static VoiceSettings load(Context context) {
        return DisplayInfo.loadSettings(context);
    }
}
