/*
 * Declares shared option keys, each created with a default value, and two static readers that look
 * up a bitmap config and a color space in an Options object through OptionValues.get, using those
 * keys.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ColorOptions {
    public static final ColorKey bitmapConfigKey = new ColorKey(KeyDefaults.INITIAL);
    public static final ColorKey bitmapConfigDefaultKey = new ColorKey(BitmapDefaults.CONFIG);
    public static final ColorKey colorSpaceKey = new ColorKey(null);
    public static final ColorKey hardwareAllowedKey;
    public static final ColorKey hardwareDisallowedKey;
    public static final ColorKey premultipliedKey;
    public static final ColorKey allowRgb565Key;
    public static final ColorKey disallowRgb565Key;

    static {
        Boolean enabled;
        // The assignment stores Boolean.TRUE in enabled so the hardware-allowed, premultiplied and
        // allow-RGB565 keys share that default; only the disallow-RGB565 key defaults to FALSE.
        hardwareAllowedKey = new ColorKey(enabled = Boolean.TRUE);
        hardwareDisallowedKey = new ColorKey(null);
        premultipliedKey = new ColorKey(enabled);
        allowRgb565Key = new ColorKey(enabled);
        disallowRgb565Key = new ColorKey(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(Options options) {
        // Looks up with the key whose default is BitmapDefaults.CONFIG, not with bitmapConfigKey.
        return (Bitmap.Config) OptionValues.get(options, bitmapConfigDefaultKey);
    }

    public static final ColorSpace getColorSpace(Options options) {
        return (ColorSpace) OptionValues.get(options, colorSpaceKey);
    }
}
