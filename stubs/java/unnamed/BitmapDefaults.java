// Stand-in for Coil's default bitmap config.
package unnamed;

public abstract class BitmapDefaults {
    public static final android.graphics.Bitmap.Config CONFIG = android.graphics.Bitmap.Config.ARGB_8888;
}
