package unnamed;

// A job for the stream manager's executor
public final class StreamCommand implements Runnable {
    public final StreamManager manager;
    public final byte kind;

    public StreamCommand(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: // the connection ended: stop sharing and watching
                manager.stopStreaming();
                manager.leaveStream(false);
                return;
            default:
                // TODO(F): kinds 3 (error cleared) and 4 (own mute changed) need the stream state
                return;
        }
    }
}
