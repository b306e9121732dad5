package unnamed;

// PathBuilder under another name
public class PathCommands extends PathBuilder {
    public PathCommands(byte kind) {
        super(kind);
    }
}
