package unnamed;

import android.content.Context;

// Creates the folder named in the dialog inside the current folder
public final class CreateFolderAction implements ChangeListener {
    public final Context context;
    public final MutableState dialog;
    public final MutableState items;
    public final MutableState actionError;
    public final MutableState curPath;
    public final Acceptor launch;
    public final MutableState isLoading;
    public final BufferPool pool;
    public final byte kind;

    public CreateFolderAction(Context context, MutableState dialog, MutableState items, MutableState actionError, MutableState curPath,
                              Acceptor launch, MutableState isLoading, BufferPool pool, byte kind) {
        this.context = context;
        this.dialog = dialog;
        this.items = items;
        this.actionError = actionError;
        this.curPath = curPath;
        this.launch = launch;
        this.isLoading = isLoading;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        dialog.setValue(null);
        String name = ((String) text).trim();
        String path = FileComposablesKt.joinPath((String) curPath.getValue(), name);
        FileComposablesKt.FileBrowserScreen$openDialog(launch, isLoading, actionError, pool, new FileRequest() {
            @Override
            public void perform(VoiceSession session, int channelId, String cpw) {
                session.createDirectory(channelId, path, cpw);
            }
        });
        return mo2.a;
    }
}
