package unnamed;

/** Flips a boolean state (fullscreen, audio controls, the invite's use-password box). */
public final class StateToggle implements Action, ChangeListener {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return UnitValue.INSTANCE;
    }

    /** Kind 9: the checkbox hands in its new value. */
    @Override
    public Object invoke(Object checked) {
        state.setValue(checked);
        return UnitValue.INSTANCE;
    }
}
