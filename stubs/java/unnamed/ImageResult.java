// A picture fetched for saving or sharing: bytes, detected format and cleaned file name (written from ScopedTask).
package unnamed;

public class ImageResult {
    public final byte[] data;
    public final ImageFormat format;
    public final String fileName;

    public ImageResult(byte[] data, ImageFormat format, String fileName) {
        this.data = data;
        this.format = format;
        this.fileName = fileName;
    }
}
