package unnamed;

public class ImageFormatDetector {
}
