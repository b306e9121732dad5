// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: create(completion, receiver) makes the running copy.
package unnamed;

public abstract class SuspendLambdaBase extends ContinuationImpl {
    public final int arity;

    public SuspendLambdaBase(int arity, ContinuationParent completion) {
        super(completion);
        this.arity = arity;
    }

    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public py o(py completion, Object receiver) {
        return create((ContinuationParent) completion, receiver);
    }

    @Override
    public ExecutionContext getContext() {
        // A lambda object that was never started has no completion.
        return completion == null ? ja0.e : super.getContext();
    }
}
