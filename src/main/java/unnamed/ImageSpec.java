package unnamed;

public class ImageSpec {
}
