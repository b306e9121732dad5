// Restart block of UiComponents.labeledTextField.
package unnamed;

public class LabeledTextFieldBlock implements Acceptor {
    final String state, label, subtitle;
    final ChangeListener onStateChange;
    final Modifier modifier;
    final boolean enabled, multiline, singleLine;
    final int minLines, maxLines, changed, changed1, changed2;
    final Slot icon;

    public LabeledTextFieldBlock(String state, ChangeListener onStateChange, String label, Modifier modifier, String subtitle, boolean enabled, int minLines, int maxLines,
                                 boolean multiline, boolean singleLine, Slot icon, int changed, int changed1, int changed2) {
        this.state = state;
        this.onStateChange = onStateChange;
        this.label = label;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.multiline = multiline;
        this.singleLine = singleLine;
        this.icon = icon;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    public Object invoke(Object composer, Object flags) {
        UiComponents.labeledTextField(state, onStateChange, label, modifier, subtitle, enabled, minLines, maxLines, multiline, singleLine, icon, (Canvas2) composer,
                Checks2.updateChangedFlags(changed | 1), Checks2.updateChangedFlags(changed1), changed2);
        return Unit.INSTANCE;
    }
}
