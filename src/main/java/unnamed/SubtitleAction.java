package unnamed;

// The file browser's effect keyed on its initial path
public final class SubtitleAction implements Acceptor {
    public final String initialPath;
    public final Action onDelete;
    public final byte kind;

    public SubtitleAction(String initialPath, Action onDelete, Object continuation, byte kind) {
        this.initialPath = initialPath;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new initial folder clears the last transfer's result (onDelete).
        if (initialPath != null && onDelete != null) onDelete.invoke();
        return mo2.a;
    }
}
