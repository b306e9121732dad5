package unnamed;

/** A loaded image's state: its result. */
public class ImageState {
    public final ImageResult result;

    public ImageState(ImageResult result) {
        this.result = result;
    }
}
