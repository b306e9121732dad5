package unnamed;

import android.content.Context;

// Renames the dialog's entry to the typed name, in the same folder
public final class RenameAction implements ChangeListener {
    public final DialogState dialog;
    public final Context context;
    public final MutableState dialogState;
    public final MutableState items;
    public final MutableState curPath;
    public final Acceptor launch;
    public final MutableState isLoading;
    public final MutableState actionError;
    public final BufferPool pool;

    public RenameAction(DialogState dialog, Context context, MutableState dialogState, MutableState items, MutableState curPath, Acceptor launch,
                        MutableState isLoading, MutableState actionError, BufferPool pool) {
        this.dialog = dialog;
        this.context = context;
        this.dialogState = dialogState;
        this.items = items;
        this.curPath = curPath;
        this.launch = launch;
        this.isLoading = isLoading;
        this.actionError = actionError;
        this.pool = pool;
    }

    @Override
    public Object invoke(Object text) {
        dialogState.setValue(null);
        FileEntry entry = ((RenameChange) dialog).entry;
        String name = ((String) text).trim();
        if (name.equals(entry.name)) return mo2.a;
        String folder = (String) curPath.getValue();
        FileComposablesKt.FileBrowserScreen$openDialog(launch, isLoading, actionError, pool,
                new Rename(FileComposablesKt.joinPath(folder, entry.name), FileComposablesKt.joinPath(folder, name)));
        return mo2.a;
    }
}
