// Stand-in for Coil's default file system and cache directory (cacheRoot is set when the loader is built).
package unnamed;

public abstract class FileDefaults {
    public static final FileStore fileStore = new FileStore(null);
    public static StoragePath cacheRoot = new StoragePath(new java.io.File(System.getProperty("java.io.tmpdir")));
}
