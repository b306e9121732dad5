package unnamed;

// Bytes done of a running transfer
public final class TransferProgress {
    public volatile long done;
    public volatile long total;
}
