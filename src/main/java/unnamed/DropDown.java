package unnamed;

/** A dropdown menu's item: its label slot, a tap runs onClick. */
public final class DropDown {
    public static void menuItem(Object label, Action onClick, Object modifier, Object leading, Object trailing, boolean disabled, Object colors,
            Object padding, ak0 composer, int changed, int defaults) {
        AppViews.row(composer, Mods.clickable(modifier, !disabled, onClick), () -> {
            Fn.call3(label, AppViews.scope(), composer, 6);
            if (trailing != null) Fn.call2(trailing, composer, 0);
        });
    }
}
