// A picture's known size (MainActivity reads and writes picture-sizes.txt lines from these).
package unnamed;

public class PictureSize {
    public final int width, height;

    public PictureSize(int width, int height) { this.width = width; this.height = height; }
}
