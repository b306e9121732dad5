package unnamed;

import io.github.syratia.pocketts.R;
import java.util.List;

// The file browser's page: the current folder, its tools, and one row per entry with its menu
public final class BrowserContent implements ComposeSlot {
    public final MutableState curPath;
    public final Action onShare;
    public final Object source;
    public final String initialPath;
    public final Action onDelete;
    public final FileEntryInfo channel;
    public final BufferPool pool;
    public final LauncherDelegate pickLauncher;
    public final MutableState isLoading;
    public final MutableState dialogText;
    public final MutableState items;
    public final MutableState dialog;
    public final LauncherDelegate documentLauncher;
    public final MutableState menuEntry;
    public final MutableState downloadPath;
    public final Action onSelect;
    public final MutableState actionError;

    public BrowserContent(MutableState curPath, Action onShare, Object source, String initialPath, Action onDelete, FileEntryInfo channel,
                          BufferPool pool, LauncherDelegate pickLauncher, MutableState isLoading, MutableState dialogText, MutableState items,
                          MutableState dialog, LauncherDelegate documentLauncher, MutableState menuEntry, MutableState downloadPath,
                          Action onSelect, MutableState actionError) {
        this.curPath = curPath;
        this.onShare = onShare;
        this.source = source;
        this.initialPath = initialPath;
        this.onDelete = onDelete;
        this.channel = channel;
        this.pool = pool;
        this.pickLauncher = pickLauncher;
        this.isLoading = isLoading;
        this.dialogText = dialogText;
        this.items = items;
        this.dialog = dialog;
        this.documentLauncher = documentLauncher;
        this.menuEntry = menuEntry;
        this.downloadPath = downloadPath;
        this.onSelect = onSelect;
        this.actionError = actionError;
    }

    static String parent(String path) {
        int slash = path.lastIndexOf('/');
        return slash <= 0 ? "/" : path.substring(0, slash);
    }

    // a folder change clears the last transfer's result
    void open(String folder) {
        curPath.setValue(folder);
        onDelete.invoke();
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Canvas2 c = (Canvas2) composer;
        String path = (String) curPath.getValue();
        ViewNodes.emitGroup(c, UiKit.COLUMN, null, () -> {
            UiKit.label(c, path, true);
            ViewNodes.emitGroup(c, UiKit.ROW, null, () -> {
                UiKit.button(c, "..", !"/".equals(path), () -> open(parent(path)));
                UiKit.button(c, UiKit.text(c, R.string.new_folder), true, () -> dialog.setValue(CreateFolderDialog.INSTANCE));
                UiKit.button(c, "Upload", true, () -> pickLauncher.dispatch(new String[]{"*/*"}));
            });
            // each optional line has its own group, so the rows below keep their places
            c.startReplaceGroup(-1914);
            if (Boolean.TRUE.equals(isLoading.getValue())) UiKit.label(c, "…", false);
            c.endGroup(false);
            c.startReplaceGroup(-1915);
            Object listError = dialogText.getValue();
            if (listError != null) UiKit.label(c, (String) listError, false);
            c.endGroup(false);
            c.startReplaceGroup(-1916);
            Object error = actionError.getValue();
            if (error != null) UiKit.label(c, (String) error, false);
            c.endGroup(false);
            // the running upload with its Cancel (onSelect), then the last transfer's result with its dismissal (onDelete)
            c.startReplaceGroup(-1913);
            UploadProgress upload = (UploadProgress) source;
            if (upload != null && upload.active) ViewNodes.emitGroup(c, UiKit.ROW, null, () -> {
                UiKit.label(c, upload.name + ": " + upload.done * 100 / Math.max(1L, upload.total) + "%", false);
                UiKit.button(c, UiKit.text(c, R.string.cancel), true, onSelect::invoke);
            });
            String result = ((CallState) ClientController.state.getValue()).message;
            if (result != null) ViewNodes.emitGroup(c, UiKit.ROW, null, () -> {
                UiKit.label(c, result, false);
                UiKit.button(c, UiKit.text(c, R.string.dismiss), true, onDelete::invoke);
            });
            c.endGroup(false);
            List entries = (List) items.getValue();
            if (entries == null) return;
            for (Object o : entries) {
                FileEntry entry = (FileEntry) o;
                String entryPath = FileComposablesKt.joinPath(path, entry.name);
                c.startMovableGroup(-1917, entry.name);
                Action open = UiKit.action(() -> {
                    if (entry.isDirectory) open(entryPath);
                    else menuEntry.setValue(entry);
                });
                Action closeMenu = UiKit.action(() -> menuEntry.setValue(null));
                Action showMenu = UiKit.action(() -> menuEntry.setValue(entry));
                Content menu = Composables.composableLambda(-1918, new ComposeSlot() {
                    @Override
                    public Object invoke(Object scope, Object menuComposer, Object menuChanged) {
                        Canvas2 m = (Canvas2) menuComposer;
                        if (!entry.isDirectory) {
                            FileComposablesKt.HeaderText(UiKit.text(m, R.string.download), 0L, UiKit.action(() -> {
                                menuEntry.setValue(null);
                                downloadPath.setValue(entryPath);
                                documentLauncher.dispatch(entry.name);
                            }), m, 0, 2);
                        }
                        FileComposablesKt.HeaderText(UiKit.text(m, R.string.rename), 0L, UiKit.action(() -> {
                            menuEntry.setValue(null);
                            dialog.setValue(new RenameChange(entry));
                        }), m, 0, 2);
                        FileComposablesKt.HeaderText(UiKit.text(m, R.string.delete), 0L, UiKit.action(() -> {
                            menuEntry.setValue(null);
                            dialog.setValue(new DeleteAction2(entry));
                        }), m, 0, 2);
                        return mo2.a;
                    }
                }, c);
                FileComposablesKt.FileListItem(entry, entry.equals(menuEntry.getValue()), open, closeMenu, showMenu, menu, c, 0);
                c.endGroup(false);
            }
        });
        return mo2.a;
    }
}
