// Stand-in for a kotlinx.coroutines on-cancellation lambda wrapper around the mutex owner callback.
package unnamed;

public final class ResumeWrapper implements ComposeSlot {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ResumeWrapper(Object first, byte kind) {
        this.first = first;
        this.second = null;
        this.kind = kind;
    }

    public ResumeWrapper(MutexState owner, ContinuationDelegate continuation) {
        this.first = owner;
        this.second = continuation;
        this.kind = 1;
    }
}
