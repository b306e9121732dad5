package unnamed;

/** Clears a boolean state (kind 29: leaves the minimized preview). */
public final class ScaleFlagHandler implements Action {
    public final MutableState state;
    public final byte kind;

    public ScaleFlagHandler(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
