package unnamed;

public class CompressedImage {
}
