package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/** The saved channel passwords: one encrypted JSON object in the secrets preferences, keyed by key(). */
public final class PasswordStore {
    public final SharedPreferences prefs;

    public PasswordStore(Context context) {
        this.prefs = AppHelpers.getSecretsPreferences(context);
    }

    /** The key of a channel's password on a server: "channelId@address". */
    public static String key(int channelId, String address) {
        return channelId + "@" + address;
    }

    /** The saved passwords, or an empty object when none are saved or they can't be read. */
    public final JSONObject load() {
        try {
            String json = AppHelpers.migrateAndReadString(prefs, "channelPasswords", "channels/passwords", null);
            return new JSONObject(json == null ? "{}" : json);
        } catch (Exception e) {
            ChatLog.log("Saved channel passwords can't be read: " + e.getClass().getSimpleName(), true);
            return new JSONObject();
        }
    }
}
