// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

import android.graphics.Bitmap;

public class ImageConversions {
    public static Bitmap toBitmap(Object p0) { return null; }
}
