// Stand-in for a launched-effect suspend lambda (kind 5: camera zoom sync).
package unnamed;

public final class SuspendTask extends SuspendLambdaBase implements Acceptor {
    public final Object first;
    public final Object second;
    public final byte kind;
    public int label;

    public SuspendTask(Object first, Object second, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new SuspendTask(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        return mo2.a; // TODO(A): kind 5 keeps the camera zoom in step with the gesture scale
    }
}
