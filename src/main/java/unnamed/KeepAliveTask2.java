package unnamed;

/**
 * Kind 2: the activity went to the background (stopped, not in picture-in-picture): the watched
 * video stops rendering while nobody can see it; the stream's sound keeps playing.
 */
public final class KeepAliveTask2 implements Runnable {
    public final StreamManager manager;
    public final byte kind;

    public KeepAliveTask2(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        AudioState state = manager.state;
        if (state.videoTrack != null) {
            state.videoTrack.setEnabled(false);
        }
    }
}
