package unnamed;

/** A popup: its content shown in a dialog; dismissing runs onDismiss. */
public final class Popups {
    public static void popup(Action onDismiss, Object alignment, PopupOptions options, Object content, ak0 composer, int changed, int defaults) {
        ViewNodes.dialog(composer, () -> onDismiss.invoke(), null, () -> Fn.call2(content, composer, 0));
    }
}
