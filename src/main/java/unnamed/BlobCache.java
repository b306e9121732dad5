package unnamed;

public class BlobCache {
}
