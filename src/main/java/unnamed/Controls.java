package unnamed;

/** A checkbox row and the clickable modifier. */
public final class Controls {
    public static void checkboxRow(String label, boolean checked, boolean disabled, ChangeListener onChange, ak0 composer, int changed, int defaults) {
        AppViews.checkbox(composer, label, checked, !disabled, null, value -> onChange.invoke(value));
    }

    public static UiModifier clickable(Object modifier, boolean disabled, String label, Object role, Action onClick, int mask) {
        return Mods.clickable(modifier, !disabled, onClick);
    }
}
