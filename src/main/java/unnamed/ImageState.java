package unnamed;

public class ImageState {
}
