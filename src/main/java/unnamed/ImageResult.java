// A picture fetched for saving or sharing: bytes, detected format and cleaned file name (written from ScopedTask).
package unnamed;

public class ImageResult {
    public final byte[] data;
    public final ImageFormat format;
    public final String fileName;

    // Also Coil's SuccessResult as an image's onSuccess sees it: the bitmap and where it came from.
    public final android.graphics.Bitmap bitmap;
    public final Object source;

    public ImageResult(byte[] data, ImageFormat format, String fileName) {
        this.data = data;
        this.format = format;
        this.fileName = fileName;
        this.bitmap = null;
        this.source = null;
    }

    public ImageResult(android.graphics.Bitmap bitmap, Object source) {
        this.data = null;
        this.format = null;
        this.fileName = null;
        this.bitmap = bitmap;
        this.source = source;
    }
}
