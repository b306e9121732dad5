package unnamed;

/** A popup: its content shown over the window at the place its position provider gives (the stand-in measures nothing: no bounds or sizes go to it). */
public final class Popups {
    public static void popup(PositionProvider position, Object onDismissRequest, PopupOptions options, Object content, ak0 composer, int changed, int defaults) {
        ViewNodes.popup(composer, position.calculatePosition(null, 0, null, 0), () -> Fn.call2(content, composer, 0));
    }
}
