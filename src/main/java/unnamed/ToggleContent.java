package unnamed;

import android.widget.Switch;

/** A switch: checked, enabled, hands the new value to onCheckedChange. */
public final class ToggleContent implements Acceptor {
    public final ChangeListener onCheckedChange;
    public final boolean checked;
    public final boolean enabled;

    public ToggleContent(ChangeListener onCheckedChange, boolean checked, boolean enabled) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ViewNodes.emit(composer, Switch::new, v -> {
            Switch view = (Switch) v;
            view.setOnCheckedChangeListener(null);
            view.setChecked(checked);
            view.setEnabled(enabled);
            view.setOnCheckedChangeListener((b, isChecked) -> onCheckedChange.invoke(isChecked));
        }, null);
        return UnitValue.INSTANCE;
    }
}
