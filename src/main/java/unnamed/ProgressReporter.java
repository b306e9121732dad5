package unnamed;

// Gets the byte count of a running download
public class ProgressReporter {
    public final TransferProgress progress;
    public final String name;
    public final byte kind;

    public ProgressReporter(TransferProgress progress, String name, byte kind) {
        this.progress = progress;
        this.name = name;
        this.kind = kind;
    }

    public void report(long done, long total) {
        progress.done = done;
        progress.total = total;
    }
}
