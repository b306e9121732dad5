// Stand-in for the mutex's unlock-on-cancellation callback (clears the owner).
package unnamed;

public final class OwnerCallback {
    public final MutexState owner;
    public final Object continuation;
    public final byte kind;

    public OwnerCallback(MutexState owner, Object continuation, byte kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
