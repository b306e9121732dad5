package unnamed;

// The close node of a vector path
public final class Close extends PathCommand {
    public static final Close INSTANCE = new Close();

    private Close() {
    }
}
