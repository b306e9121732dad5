// A UiComponents toggle's semantics block: its label (and state) as the content description, and a click that
// toggles.
package unnamed;

public class ToggleSemanticsBlock implements ChangeListener {
    final Object label, state, onCheckedChange;
    final boolean checked;

    public ToggleSemanticsBlock(Object label, Object state, Object onCheckedChange, boolean checked) {
        this.label = label; this.state = state; this.onCheckedChange = onCheckedChange; this.checked = checked;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsReceiver r = (SemanticsReceiver) receiver;
        r.contentDescription = state == null ? String.valueOf(label) : label + ", " + state;
        if (onCheckedChange != null) r.onClick = (si0) () -> Mods.call1(onCheckedChange, !checked);
        return mo2.a;
    }
}
