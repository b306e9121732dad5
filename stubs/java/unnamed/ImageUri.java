// Stand-in for Coil's Uri (written from CacheKeyFactory).
package unnamed;

public class ImageUri {
    public final String data;
    public final String scheme;
    public final String path;

    public ImageUri(String data) {
        this.data = data;
        android.net.Uri uri = android.net.Uri.parse(data);
        this.scheme = uri.getScheme();
        this.path = uri.getPath();
    }

    public String toString() {
        return data;
    }
}
