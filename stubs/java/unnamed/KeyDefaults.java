// Stand-in for Coil's initial bitmap-config option value.
package unnamed;

public abstract class KeyDefaults {
    public static final Object INITIAL = android.graphics.Bitmap.Config.ARGB_8888;
}
