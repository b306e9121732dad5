package unnamed;

/** Writes into the channel form: kind 0 the description (and its text state), kind 1 the parent picked in the picker (and closes it). */
public final class ChannelSetter implements ChangeListener {
    public final MutableState first;
    public final MutableState second;
    public final byte kind;

    public ChannelSetter(MutableState first, MutableState second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            this.first.setValue(value);
            this.second.setValue(((VoiceState) this.second.getValue()).copyWith("description", value));
        } else {
            this.first.setValue(((VoiceState) this.first.getValue()).copyWith("parentId", value));
            this.second.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
