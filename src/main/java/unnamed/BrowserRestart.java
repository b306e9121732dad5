package unnamed;

public final class BrowserRestart implements Acceptor {
    public final FileEntryInfo channel;
    public final Object source;
    public final String initialPath;
    public final Acceptor onOpen;
    public final Acceptor onRename;
    public final Action onSelect;
    public final Action onDelete;
    public final Action onShare;
    public final QuadFunction combiner;
    public final Acceptor onError;
    public final String rootPath;
    public final int changed;

    public BrowserRestart(FileEntryInfo channel, Object source, String initialPath, Acceptor onOpen, Acceptor onRename, Action onSelect,
                          Action onDelete, Action onShare, QuadFunction combiner, Acceptor onError, String rootPath, int changed) {
        this.channel = channel;
        this.source = source;
        this.initialPath = initialPath;
        this.onOpen = onOpen;
        this.onRename = onRename;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.combiner = combiner;
        this.onError = onError;
        this.rootPath = rootPath;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        FileComposablesKt.FileBrowserScreen(channel, source, initialPath, onOpen, onRename, onSelect, onDelete, onShare, combiner, onError, rootPath, (Canvas2) composer, changed | 1);
        return mo2.a;
    }
}
