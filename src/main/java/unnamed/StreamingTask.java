package unnamed;

/** Kind 6: the viewer count follows the manager's peers (a viewer joined). */
public final class StreamingTask implements ChangeListener {
    public final StreamManager manager;
    public final byte kind;

    public StreamingTask(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return AudioState.copy((AudioState) arg, 0, null, null, null, false, null, false, false, false, false, false, false, false,
            false, 0f, 0f, 0f, null, false, manager.peerEntries.size(), 0, 0f, 0, null, null, false, 0x3FFFFFF & ~(1 << 19));
    }
}
