package unnamed;

// The confirm button of the replace dialog: uploads again, replacing the file
public final class ReplaceConfirm implements Acceptor {
    public final DialogState dialog;
    public final Acceptor launch;
    public final QuadFunction combiner;
    public final MutableState curPath;
    public final MutableState dialogState;
    public final MutableState isLoading;
    public final MutableState actionError;
    public final BufferPool pool;

    public ReplaceConfirm(DialogState dialog, Acceptor launch, QuadFunction combiner, MutableState curPath, MutableState dialogState,
                          MutableState isLoading, MutableState actionError, BufferPool pool) {
        this.dialog = dialog;
        this.launch = launch;
        this.combiner = combiner;
        this.curPath = curPath;
        this.dialogState = dialogState;
        this.isLoading = isLoading;
        this.actionError = actionError;
        this.pool = pool;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean file = dialog instanceof ReplaceFileDialog;
        UiKit.button(composer, UiKit.text(composer, R.string.replace), file, () -> {
            dialogState.setValue(null);
            ReplaceFileDialog d = (ReplaceFileDialog) dialog;
            combiner.combine(d.path, d.uri, d.size, Boolean.TRUE);
        });
        return mo2.a;
    }
}
