// Stand-in for Coil's Uri helpers (written from CacheKeyFactory).
package unnamed;

import java.util.List;

public abstract class UriUtils {
    public static List pathSegments(ImageUri uri) {
        return android.net.Uri.parse(uri.data).getPathSegments();
    }

    public static String filePath(ImageUri uri) {
        return uri.path;
    }
}
