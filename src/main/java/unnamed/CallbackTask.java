package unnamed;

/**
 * Main-thread callbacks: kind 3 runs a one-shot Action; kind 1 reports a finished security-level
 * search (target level, listener, the resulting identity) by handing the identity to the listener.
 */
public final class CallbackTask implements Runnable {
    public final byte kind;
    public final Object callback;
    public final int level;
    public final Object result;

    public CallbackTask(Object callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.level = 0;
        this.result = null;
    }

    public CallbackTask(byte kind, int level, Object listener, Object result) {
        this.kind = kind;
        this.callback = listener;
        this.level = level;
        this.result = result;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (callback != null) {
                ((ChangeListener) callback).invoke(result);
            }
        } else {
            ((si0) callback).a();
        }
    }
}
