// Stand-in for a box drawing a painter (Image with a painter and tint): an image placeholder.
package unnamed;

public abstract class PaintedBox {
    public static void render(Object painter, Object modifier, long tint, Object composer, int changed) {
        MaterialViews.icon(composer, null, null, modifier, tint);
    }
}
