// Stand-in for Material's ModalBottomSheet entry: shown as a dialog holding the sheet content.
package unnamed;

public final class SheetComposables {
    public static final SheetComposables INSTANCE = new SheetComposables();

    public void Sheet(Object state, Object modifier, Object content, boolean dragHandle, long color, Object composer, int changed) {
        ViewNodes.dialog(composer, null, modifier, () -> Fn.call3(content, MaterialViews.scope(), composer, 6));
    }
}
