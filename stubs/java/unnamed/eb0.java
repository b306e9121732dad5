// Stand-in for the helpers AppHelpers.kt calls before giving up: t/m log (font metadata); h fails the identity
// parsing with an IllegalArgumentException, which its callers (createIdentity, IdentityStore.loadIdentity) catch.
package unnamed;

import android.util.Log;

public final class eb0 {
    private eb0() {}

    public static void t(String message) { Log.w("EmojiCompat", message); }
    public static void m(String message) { Log.w("Identity", message); }
    public static void h(String message) { throw new IllegalArgumentException(message); }
}
