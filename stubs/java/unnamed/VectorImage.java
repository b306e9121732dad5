// Stand-in for Compose's ImageVector: an icon shown as a placeholder, known by its name.
package unnamed;

public class VectorImage extends IconPainter implements ImageVector {
    public VectorImage(String name) { super(name); }

    public static VectorImage named(String name) { return new VectorImage(name); }
}
