/*
 * Continuation frame for ResumableTask.execute that keeps the wait target, the lock handle and the
 * last result across suspensions.
 */
package unnamed;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public final ResumableTask owner;
    public int label;
    public WaitTarget waitTarget;
    public LockHandle lockHandle;
    public Object result;

    public SuspendRestartContinuation(ResumableTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells execute that this call is a resumption, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
