package unnamed;

/** Boolean stream work: 1 pause the share, 2 rotation lock changed, 3 the camera light. */
public final class BooleanTask implements Runnable {
    public final StreamManager manager;
    public final boolean value;
    public final byte kind;

    public BooleanTask(StreamManager manager, boolean value, byte kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            manager.flashlightEnabled = value;
        }
        // TODO(H): pausing the share (1) and the rotation lock (2) need G's StreamManager members.
    }
}
