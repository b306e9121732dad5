/*
 * Continuation frame for SuspendWorker.process: it saves the resume result, sets label's sign bit
 * to mark a resumption and calls process again, keeping cursor and pendingSet across suspensions.
 */
package unnamed;

public final class CoroutineStateMachineContinuation extends ContinuationImpl {
    public final SuspendWorker owner;
    public int label;
    public Object result;
    public ChannelCursor cursor;
    public PendingSet pendingSet;

    public CoroutineStateMachineContinuation(SuspendWorker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
