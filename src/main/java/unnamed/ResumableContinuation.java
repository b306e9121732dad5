/*
 * Continuation that, when resumed, stores the result, sets label's sign bit while keeping its
 * other bits, calls Checks.checkResumed and returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        this.label = i | Integer.MIN_VALUE;
        Checks.checkResumed(this);
        return CoroutineIntrinsics.COROUTINE_SUSPENDED;
    }

    public ResumableContinuation(ContinuationParent completion) {
        super(completion);
    }
}
