// Stand-in for Coil's RealDiskCache (written from ScopedTask).
package unnamed;

public class ImageLoaderSetup {
    public final DiskLruCache cache;

    public ImageLoaderSetup(DiskLruCache cache) {
        this.cache = cache;
    }
}
