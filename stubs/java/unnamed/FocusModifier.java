// Stand-in for a focusable/clickable modifier element (written from FocusModifierSlot).
package unnamed;

public class FocusModifier extends Mods.El {
    public final boolean enabled;
    public final Object onClick;

    public FocusModifier(boolean enabled, FocusHolder holder, Object interaction, boolean p3, boolean focused, Object shape, Object onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    protected void apply(android.view.View v) {
        v.setFocusable(enabled);
        if (onClick != null) v.setOnClickListener(x -> Fn.call0(onClick));
    }
}
