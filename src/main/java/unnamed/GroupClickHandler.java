package unnamed;

/** Sets a client's channel group (kind 0): hands the group to the listener. */
public final class GroupClickHandler implements Action {
    public final ChangeListener listener;
    public final ServerGroup group;
    public final byte kind;

    public GroupClickHandler(ChangeListener listener, ServerGroup group, byte kind) {
        this.listener = listener;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        listener.invoke(group);
        return UnitValue.INSTANCE;
    }
}
