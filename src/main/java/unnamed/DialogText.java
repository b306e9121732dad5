// The text of a file dialog: the entry's name (written from FileComposablesKt).
package unnamed;

public class DialogText implements Acceptor, ComposeSlot {
    public final Object dialog;
    public final byte kind;

    public DialogText(Object dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object changed) {
        String text = dialog instanceof DeleteAction2 ? ((DeleteAction2) dialog).entry.name : "";
        MaterialViews.text(composer, text, null, ContentDefaults.secondary, MaterialViews.sp(14));
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
