package unnamed;

/** A view update that does nothing (kinds 0 and 1). */
public final class EmptyAction implements ChangeListener {
    public final byte kind;

    public EmptyAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        return UnitValue.INSTANCE;
    }
}
