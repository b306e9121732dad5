// Stand-in for a suspend lambda (launched): replaces a slot's job by cancelling and joining the previous one.
package unnamed;

public final class JobSwapTask extends SuspendLambdaBase implements Acceptor {
    public final Object previous;
    public final JobSlot slot;
    public final byte kind;
    public int label;

    public JobSwapTask(Object previous, JobSlot slot, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.previous = previous;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new JobSwapTask(previous, slot, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Cancels the job it replaces and waits for it to end.
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (previous instanceof JobBase) {
                ((JobBase) previous).cancel(null);
                Object r = ((JobBase) previous).awaitJob(this);
                if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
            }
        }
        return mo2.a;
    }
}
