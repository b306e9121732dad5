package unnamed;

public interface FileAction extends FileRequest {
}
