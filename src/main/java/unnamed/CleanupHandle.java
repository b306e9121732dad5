package unnamed;

/** Disposes a node's session when its effect leaves (kind 8). */
public final class CleanupHandle implements DisposeAction {
    public final Object node;
    public final byte kind;

    public CleanupHandle(Object node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
