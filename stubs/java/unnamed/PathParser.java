// Stand-in for Okio's String.toPath (written from CacheKeyFactory).
package unnamed;

public abstract class PathParser {
    public static FileHandle parse(String path) {
        return new FileHandle(new java.io.File(path));
    }
}
