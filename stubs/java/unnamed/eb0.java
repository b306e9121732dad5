// Stand-in for the logging helpers AppHelpers.kt calls before giving up (font metadata, identity parsing).
package unnamed;

import android.util.Log;

public final class eb0 {
    private eb0() {}

    public static void t(String message) { Log.w("EmojiCompat", message); }
    public static void m(String message) { Log.w("Identity", message); }
    public static void h(String message) { Log.w("Identity", message); }
}
