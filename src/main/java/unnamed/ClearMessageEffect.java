// A launched effect of the file browser: a shown action error is cleared again after a few seconds.
package unnamed;

public final class ClearMessageEffect extends SuspendLambdaBase implements Acceptor {
    public final MutableState message;
    public final byte kind;
    public int label;

    public ClearMessageEffect(MutableState message, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.message = message;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new ClearMessageEffect(message, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (message.getValue() == null) return mo2.a;
            Object r = Jobs.delay(4000L, this);
            if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return r;
        }
        message.setValue(null);
        return mo2.a;
    }
}
