package unnamed;

/** The sort key of a server group: its sort id. */
public final class GroupSortKey implements ChangeListener {
    public final byte kind;

    public GroupSortKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object group) {
        return ((ServerGroup) group).sortId;
    }
}
