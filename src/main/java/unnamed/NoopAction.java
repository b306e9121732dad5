package unnamed;

/** A block that does nothing (kind 17: a semantics block that adds nothing). */
public final class NoopAction implements Action, ChangeListener {
    public final byte kind;

    public NoopAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
