package unnamed;

/** Where video frames are drawn. */
public interface RenderTarget {
}
