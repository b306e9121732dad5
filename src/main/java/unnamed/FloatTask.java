package unnamed;

/** Float stream work: 0 zoom, 1 focus (TODO(H): G's camera members). */
public final class FloatTask implements Runnable {
    public final StreamManager manager;
    public final float value;
    public final byte kind;

    public FloatTask(StreamManager manager, float value, byte kind) {
        this.manager = manager;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ChatLog.log("[Streams] " + (kind == 0 ? "zoom " : "focus ") + value, true);
    }
}
