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
        // The initial path is handed in once (e.g. from a file link); the effect reports it as
        // taken, so the caller clears it.
        if (initialPath != null && onDelete != null) onDelete.invoke();
        return mo2.a;
    }
}
