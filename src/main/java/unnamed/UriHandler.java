package unnamed;

import android.content.Context;

/** Which opened links the app handles, and the invite warm-up's start flag and context. */
public final class UriHandler {
    public static boolean started;
    public static Context context;

    public static boolean isInviteUrl(String link) {
        return InviteParser.parse(link) != null;
    }
}
