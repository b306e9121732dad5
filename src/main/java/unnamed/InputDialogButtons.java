// The input dialog's buttons: Cancel (onDismiss), and confirm, enabled while the name is valid, with the typed text (written from FileComposablesKt).
package unnamed;

import io.github.syratia.pocketts.R;

public class InputDialogButtons implements Acceptor, ComposeSlot {
    public final Action onDismiss;
    public final String confirmText;
    public final boolean isValid;
    public final ChangeListener onConfirm;
    public final MutableState value;

    public InputDialogButtons(Action onDismiss, String confirmText, boolean isValid, ChangeListener onConfirm, MutableState value) {
        this.onDismiss = onDismiss;
        this.confirmText = confirmText;
        this.isValid = isValid;
        this.onConfirm = onConfirm;
        this.value = value;
    }

    public Object invoke(Object composer, Object changed) {
        MaterialViews.button(composer, UiKit.text(composer, R.string.cancel), true, (Runnable) onDismiss::invoke, null);
        MaterialViews.button(composer, confirmText, isValid, (Runnable) () -> onConfirm.invoke(String.valueOf(value.getValue()).trim()), null);
        return Unit.INSTANCE;
    }

    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
