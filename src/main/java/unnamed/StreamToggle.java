package unnamed;

/**
 * Stream work on the manager's executor: kind 0 mutes or unmutes the watched stream's sound,
 * kind 1 pauses or resumes the own share.
 */
public final class StreamToggle implements Runnable {
    public final StreamManager manager;
    public final boolean value;
    public final byte kind;

    public StreamToggle(StreamManager manager, boolean value, byte kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new BooleanTask(manager, value, (byte) 1).run();
            return;
        }
        AudioState state = manager.state;
        if (state.audioTrack != null) {
            state.audioTrack.setEnabled(!value);
        }
        manager.updateState(new SwitchFunction((byte) 2, value));
    }
}
