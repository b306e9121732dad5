// A launched effect of the camera view (kind 5: camera zoom sync, keyed on the zoom support and bounds: the
// pinch gesture's running scale restarts from the camera's current zoom).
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
        if (kind == 5) ((float[]) first)[0] = ((StreamState) second).zoom;
        return mo2.a;
    }
}
