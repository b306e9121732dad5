package unnamed;

import java.util.Map;

/**
 * Bytes with their image format (a picture ready to upload), or, from a sound pack's config, its
 * name and event map (payload).
 */
public class CompressedImage {
    public final byte[] bytes;
    public final ImageFormat format;
    public final String name;
    public final Map payload;

    public CompressedImage(byte[] bytes, ImageFormat format) {
        this.bytes = bytes;
        this.format = format;
        this.name = null;
        this.payload = null;
    }

    public CompressedImage(String name, Map payload, byte kind) {
        this.bytes = null;
        this.format = null;
        this.name = name;
        this.payload = payload;
    }
}
