package unnamed;

/** Sets the channel form's type to the mode of its option (kind 13). */
public final class EditSetter implements Action {
    public final PersistenceMode mode;
    public final MutableState formState;
    public final byte kind;

    public EditSetter(PersistenceMode mode, MutableState formState, byte kind) {
        this.mode = mode;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        formState.setValue(((VoiceState) formState.getValue()).copyWith("persistence", mode));
        return UnitValue.INSTANCE;
    }
}
