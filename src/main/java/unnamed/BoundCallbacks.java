package unnamed;

/** An indexed action bound to a receiver at an index. */
public final class BoundCallbacks {
    public final IndexedAction action;
    public final Receiver receiver;
    public final int index;

    public BoundCallbacks(IndexedAction action, Receiver receiver, int index) {
        this.action = action;
        this.receiver = receiver;
        this.index = index;
    }
}
