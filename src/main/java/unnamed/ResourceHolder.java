/*
 * Pairs an ImageSource with a new BufferPool constructed with 0.
 */
package unnamed;

public final class ResourceHolder {
    public final BufferPool pool;
    public final ImageSource source;

    public ResourceHolder(ImageSource imageBitmap) {
        this.source = imageBitmap;
        this.pool = new BufferPool(0);
    }
}
