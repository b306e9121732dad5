package unnamed;

import android.content.Context;
import android.net.Uri;

// A picture for the channel chat, made small enough to upload
public abstract class ImageCompressor {
    public static CompressedImage compress(Context context, Uri uri) {
        return ImageCache.compressImage(context, uri);
    }
}
