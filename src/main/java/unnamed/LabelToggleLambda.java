// Restart block (composer, changed) of SettingsComponents.LabelWithToggle.
package unnamed;

public final class LabelToggleLambda implements Acceptor {
    public final String label;
    public final boolean checked;
    public final Action content;
    public final int changed;

    public LabelToggleLambda(String label, boolean checked, Action content, int changed) {
        this.label = label;
        this.checked = checked;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SettingsComponents.LabelWithToggle(label, checked, content, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return mo2.a;
    }
}
