// Stand-in for kotlin.coroutines.jvm.internal.BaseContinuationImpl: resumeWith runs q (invokeSuspend) up the
// completion chain until a frame suspends.
package unnamed;

public abstract class ng implements ContinuationParent {
    public final py completion;

    public ng(py completion) {
        this.completion = completion;
    }

    /** invokeSuspend: the frame's body; returns the result or COROUTINE_SUSPENDED. */
    public abstract Object q(Object result);

    /** create(receiver, completion) of suspend lambdas. */
    public py o(py completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public ExecutionContext getContext() {
        return (ExecutionContext) completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        ng current = this;
        Object param = result;
        while (true) {
            py next = current.completion;
            Object outcome;
            try {
                outcome = current.q(param);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) return;
            } catch (Throwable th) {
                outcome = new FailedResult(th);
            }
            if (next instanceof ng) {
                current = (ng) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }
}
