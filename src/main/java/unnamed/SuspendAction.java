// A launched effect of the camera view (kind 2): hides the camera focus point after a delay.
package unnamed;

public final class SuspendAction extends SuspendLambdaBase implements Acceptor {
    public final Object state;
    public final byte kind;
    public int label;

    public SuspendAction(Object state, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new SuspendAction(state, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // kind 2: a shown focus point is cleared again after a moment.
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (((MutableState) state).getValue() == null) return mo2.a;
            Object r = Jobs.delay(1500L, this);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        }
        ((MutableState) state).setValue(null);
        return mo2.a;
    }
}
