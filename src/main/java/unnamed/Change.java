package unnamed;

public interface Change extends FileRequest {
}
