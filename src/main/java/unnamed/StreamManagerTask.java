package unnamed;

/**
 * Stream work on the manager's executor: 2 stop watching, 5 next camera lens, 6 stop sharing,
 * 7 flip the camera.
 */
public final class StreamManagerTask implements Runnable {
    public final StreamManager manager;
    public final byte kind;

    public StreamManagerTask(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                manager.leaveStream(false);
                break;
            case 6:
                manager.stopStreaming();
                break;
            default:
                // TODO(H): flip camera / next lens need the capturer switch (G's StreamManager).
                ChatLog.log("[Streams] camera switch asked (" + kind + ")", true);
        }
    }
}
