package unnamed;

/** Handles a PendingAction once it is queued. */
public interface PendingHandler {
    void handle(PendingAction action);
}
