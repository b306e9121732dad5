// Restart block of FileComposablesKt.InputDialog.
package unnamed;

public class InputDialogRestart implements Acceptor {
    final String title, initial, confirmText;
    final VectorIcon icon;
    final Action onDismiss;
    final ChangeListener onConfirm;
    final int changed;

    public InputDialogRestart(String title, VectorIcon icon, String initial, String confirmText, Action onDismiss, ChangeListener onConfirm, int changed) {
        this.title = title;
        this.icon = icon;
        this.initial = initial;
        this.confirmText = confirmText;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    public Object invoke(Object composer, Object flags) {
        FileComposablesKt.InputDialog(title, icon, initial, confirmText, onDismiss, onConfirm, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
