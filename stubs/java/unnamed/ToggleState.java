// Stand-in for Compose's LegacyTextFieldState / the enabled state a screen reads from a local.
package unnamed;

public abstract class ToggleState {
    public final MutableState dragged = new da1(Boolean.FALSE);

    public boolean isPressed() {
        return Boolean.TRUE.equals(dragged.getValue());
    }

    public boolean isEnabled() {
        return true;
    }

    public LayoutResult layoutResult() {
        return null;
    }
}
