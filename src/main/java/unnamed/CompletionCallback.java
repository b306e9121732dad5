package unnamed;

/** Runs when a launched sheet animation completes (kind 1: hands on to complete). */
public final class CompletionCallback implements ChangeListener {
    public final Object complete;
    public final byte kind;

    public CompletionCallback(Object complete, byte kind) {
        this.complete = complete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        if (complete instanceof Action) ((Action) complete).invoke();
        return UnitValue.INSTANCE;
    }
}
