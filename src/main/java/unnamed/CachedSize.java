// A picture's cached size (the same objects as PictureSize in the shared size cache).
package unnamed;

public class CachedSize extends PictureSize {
    public CachedSize(int width, int height) { super(width, height); }
}
