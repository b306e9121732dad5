package unnamed;

import io.github.syratia.pocketts.R;

// The confirm button of the delete dialog
public final class DeleteConfirm implements Acceptor {
    public final DialogState dialog;
    public final Acceptor launch;
    public final MutableState curPath;
    public final MutableState dialogState;
    public final MutableState isLoading;
    public final MutableState actionError;
    public final BufferPool pool;

    public DeleteConfirm(DialogState dialog, Acceptor launch, MutableState curPath, MutableState dialogState, MutableState isLoading,
                         MutableState actionError, BufferPool pool) {
        this.dialog = dialog;
        this.launch = launch;
        this.curPath = curPath;
        this.dialogState = dialogState;
        this.isLoading = isLoading;
        this.actionError = actionError;
        this.pool = pool;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.button(composer, UiKit.text(composer, R.string.delete), true, () -> {
            dialogState.setValue(null);
            String path = FileComposablesKt.joinPath((String) curPath.getValue(), ((DeleteAction2) dialog).entry.name);
            FileComposablesKt.FileBrowserScreen$openDialog(launch, isLoading, actionError, pool, new DeleteAction(path));
        });
        return mo2.a;
    }
}
