// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ImageConversions {
    public static Bitmap toBitmap(Object p0) { return null; }
}
