package unnamed;

// Material DropdownMenu and DropdownMenuItem as the file browser calls them
public abstract class Surfaces {
    // (expanded, onDismiss, modifier, offset, scroll state, properties, shape, container color, elevation, border, content, composer, changed, defaults)
    public static void dropdownMenu(boolean expanded, Action onDismiss, Object modifier, long offset, Object scrollState, Object properties,
                                    Object shape, long color, float elevation, Object border, Object content, Object composer, int changed, int defaults) {
        if (!expanded) return;
        ViewNodes.dialog(composer, () -> onDismiss.invoke(), modifier, () ->
                ViewNodes.emitGroup(composer, UiKit.COLUMN, null, () -> Fn.call3(content, ColumnScopeInstance.INSTANCE, composer, 0)));
    }

    // (text, onClick, modifier, leading icon, trailing icon, enabled, colors, padding, composer, changed, defaults)
    public static void menuItem(Object text, Action onClick, Object modifier, Object leadingIcon, Object trailingIcon, boolean enabled,
                                Object colors, Object padding, Object composer, int changed, int defaults) {
        UiKit.clickableRow(composer, () -> onClick.invoke(), () -> Fn.call2(text, composer, 0));
    }
}
