package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.HashSet;
import java.util.Set;

/** Display size for the small window, the settings loader, and the activity's hook. */
public final class DisplayInfo {
    public static int displayWidth;
    public static int displayHeight;
    public static Action activityHook;

    static {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        displayWidth = Math.max(1, metrics.widthPixels);
        displayHeight = Math.max(1, metrics.heightPixels);
    }

    /** Reads the settings VoiceSettings.save wrote ("voice" prefs, the relay password from the secret prefs). */
    public static VoiceSettings loadSettings(Context context) {
        SharedPreferences p = context.getSharedPreferences("voice", Context.MODE_PRIVATE);
        ActivationMode activation;
        try {
            activation = ActivationMode.valueOf(p.getString("activation", "PTT"));
        } catch (IllegalArgumentException e) {
            activation = ActivationMode.PTT;
        }
        String turnPassword;
        try {
            turnPassword = AppHelpers.migrateAndReadString(AppHelpers.getSecretsPreferences(context), "turnPassword", "voice/turnPassword", null);
        } catch (Exception e) {
            turnPassword = null;
        }
        Set muted = new HashSet(p.getStringSet("mutedSounds", new HashSet<String>()));
        return new VoiceSettings(activation, p.getFloat("vadThreshold", 0.1f), p.getInt("vadTailMs", 400),
                p.getInt("voiceVolumeDb", 0), p.getFloat("micVolume", 1.0f), p.getBoolean("noiseSuppression", true),
                p.getBoolean("aiNoiseRemoval", false), p.getBoolean("echoCancellation", false),
                p.getBoolean("earpiece", false), p.getBoolean("useHeadset", true), p.getInt("speakerRefusedAt", 0),
                p.getBoolean("autoGainControl", true), p.getBoolean("floatingPtt", false),
                p.getBoolean("volumeKeysPtt", false), p.getBoolean("headsetPtt", false),
                p.getBoolean("muteOnCalls", true), p.getBoolean("joinSpacers", false),
                p.getBoolean("keepScreenOn", false), p.getBoolean("checkUpdates", false),
                p.getString("turnUrl", ""), p.getString("turnUser", ""), turnPassword == null ? "" : turnPassword,
                p.getBoolean("relayOnly", false), p.getBoolean("cameraRotateLock", false),
                p.getBoolean("cameraSound", false), p.getBoolean("screenSound", false),
                p.getBoolean("overlayPtt", false), p.getBoolean("uiSounds", true), p.getFloat("uiSoundVolume", 0.5f),
                p.getBoolean("soundPack", false), muted, p.getBoolean("adminTools", false),
                p.getBoolean("controlsAtBottom", false), p.getBoolean("debugLog", false));
    }
}
