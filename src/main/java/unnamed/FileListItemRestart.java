package unnamed;

public final class FileListItemRestart implements Acceptor {
    public final FileEntry entry;
    public final boolean selected;
    public final Action onClick;
    public final Action onLongClick;
    public final Action onMenu;
    public final Content menuContent;
    public final int changed;

    public FileListItemRestart(FileEntry entry, boolean selected, Action onClick, Action onLongClick, Action onMenu, Content menuContent, int changed) {
        this.entry = entry;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onMenu = onMenu;
        this.menuContent = menuContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        FileComposablesKt.FileListItem(entry, selected, onClick, onLongClick, onMenu, menuContent, (Canvas2) composer, changed | 1);
        return mo2.a;
    }
}
