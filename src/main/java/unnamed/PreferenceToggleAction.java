/*
 * Action bound to an identity manager and one observable flag. Type 0 clears the saved channel
 * passwords, and any other type toggles the flag and saves it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceToggleAction implements Action {
    public final byte type;
    public final AudioIdentityManager context;
    public final da1 state;

    public PreferenceToggleAction(AudioIdentityManager identityManager, da1 state, byte type) {
        this.type = type;
        this.context = identityManager;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch(type) {
            case 0: {
                AudioIdentityManager identityManager = context;
                Context context1 = identityManager.context;

                SharedPreferences prefs = AppHelpers.getSecretsPreferences(context1);
                // Removing this one key drops every stored channel password at once; the flag is
                // then set to true.
                prefs.edit().remove("channelPasswords").apply();
                state.setValue(true);
                return mo2.VALUE;
            }
            default: {
                da1 softKeyboard = state;
                AudioIdentityManager manager = context;

                // The flag is flipped first and read back, so the saved value is the new one. It
                // is stored under "identitiesOpen" in the private "settings" preferences.
                softKeyboard.setValue(!((Boolean) softKeyboard.getValue()));

                boolean newValue = (Boolean) softKeyboard.getValue();
                Context context = manager.context;
                SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
                AppHelpers.getSecretsPreferences(context);
                settings.edit().putBoolean("identitiesOpen", newValue).apply();
                return mo2.VALUE;
            }
        }
    }
}
