// Restart block of SettingsComponents.ShowEditDialog (kind 0) and ShowConfirmDialog (kind 1).
package unnamed;

public class EditDialogLambda implements Acceptor {
    final MediaItem item;
    final Acceptor accept;
    final Action close;
    final int changed;
    final byte kind;

    public EditDialogLambda(MediaItem item, Acceptor accept, Action close, int changed, byte kind) {
        this.item = item;
        this.accept = accept;
        this.close = close;
        this.changed = changed;
        this.kind = kind;
    }

    public Object invoke(Object composer, Object flags) {
        if (kind == 0) {
            SettingsComponents.ShowEditDialog(item, accept, close, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        } else {
            SettingsComponents.ShowConfirmDialog(item, accept, close, (Canvas2) composer, Checks2.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
