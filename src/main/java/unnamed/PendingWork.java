package unnamed;

/** Work that can still be cancelled. */
public interface PendingWork {
    void cancel();
}
