// Restart block (composer, changed) of SettingsComponents.DrawStatusItem.
package unnamed;

public final class StatusItemLambda implements Acceptor {
    public final StatusEntry entry;
    public final String query;
    public final boolean assigned;
    public final boolean selectable;
    public final boolean first;
    public final Modifier modifier;
    public final ComposeSlot content;
    public final int changed;

    public StatusItemLambda(StatusEntry entry, String query, boolean assigned, boolean selectable, boolean first, Modifier modifier,
            ComposeSlot content, int changed) {
        this.entry = entry;
        this.query = query;
        this.assigned = assigned;
        this.selectable = selectable;
        this.first = first;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SettingsComponents.DrawStatusItem(entry, query, assigned, selectable, first, modifier, content, (Canvas2) composer,
                Checks2.updateChangedFlags(changed | 1));
        return mo2.a;
    }
}
