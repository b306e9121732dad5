package unnamed;

/** An action that is either done or waiting for its handler. */
public class PendingAction {
    public volatile boolean done;
    public volatile PendingHandler handler;
}
