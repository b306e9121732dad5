package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

// The picked document to upload: asks first when the current folder has an entry of that name
public final class ConfirmAction implements ChangeListener {
    public final Context context;
    public final QuadFunction combiner;
    public final MutableState actionError;
    public final MutableState items;
    public final MutableState curPath;
    public final MutableState dialog;
    public final byte kind;

    public ConfirmAction(Context context, QuadFunction combiner, MutableState actionError, MutableState items, MutableState curPath, MutableState dialog, byte kind) {
        this.context = context;
        this.combiner = combiner;
        this.actionError = actionError;
        this.items = items;
        this.curPath = curPath;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object picked) {
        if (!(picked instanceof Uri)) return mo2.a;
        Uri uri = (Uri) picked;
        String name = uri.getLastPathSegment();
        long size = -1;
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int n = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int s = c.getColumnIndex(OpenableColumns.SIZE);
                if (n >= 0 && c.getString(n) != null) name = c.getString(n);
                if (s >= 0 && !c.isNull(s)) size = c.getLong(s);
            }
        } catch (Exception e) {
            actionError.setValue(e.getMessage());
            return mo2.a;
        }
        if (name == null || size < 0) {
            actionError.setValue("The file can't be read");
            return mo2.a;
        }
        String path = FileComposablesKt.joinPath((String) curPath.getValue(), name);
        FileEntry existing = FileComposablesKt.FileBrowserScreen$findItemByName(items, name);
        if (existing != null) {
            dialog.setValue(existing.isDirectory ? new ReplaceFolderDialog(name) : new ReplaceFileDialog(name, path, uri, size));
        } else {
            combiner.combine(path, uri, size, Boolean.FALSE);
        }
        return mo2.a;
    }
}
