package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// The file browser's load effect: lists the current folder through onOpen(path, callback)
public final class SyncAction implements Acceptor {
    public final Acceptor onOpen;
    public final MutableState curPath;
    public final MutableState loadBatch;
    public final MutableState items;
    public final MutableState dialogText;

    public SyncAction(Acceptor onOpen, MutableState curPath, MutableState loadBatch, MutableState items, MutableState dialogText, Object continuation) {
        this.onOpen = onOpen;
        this.curPath = curPath;
        this.loadBatch = loadBatch;
        this.items = items;
        this.dialogText = dialogText;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String path = (String) curPath.getValue();
        loadBatch.setValue(path);
        onOpen.invoke(path, new ChangeListener() {
            @Override
            public Object invoke(Object result) {
                if (!path.equals(curPath.getValue())) return mo2.a;
                loadBatch.setValue(null);
                Throwable failure = InviteChecker.check(result);
                if (failure != null) {
                    dialogText.setValue(failure.getMessage() == null ? "" : failure.getMessage());
                    items.setValue(null);
                    return mo2.a;
                }
                Object value = result instanceof InviteChecker ? ((InviteChecker) result).value : result;
                ArrayList<FileEntry> list = new ArrayList<>((List<FileEntry>) value);
                list.sort(Comparator.comparing((FileEntry e) -> !e.isDirectory).thenComparing(e -> e.name, String.CASE_INSENSITIVE_ORDER));
                dialogText.setValue(null);
                items.setValue(list);
                return mo2.a;
            }
        });
        return mo2.a;
    }
}
