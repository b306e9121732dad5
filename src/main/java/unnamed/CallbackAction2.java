package unnamed;

/** Text field effect (kind 7): TODO(H), the text-field internals are not used by the view stand-in. */
public final class CallbackAction2 extends SuspendLambdaBase implements Acceptor {
    public final BooleanCallback callback;
    public final byte kind;

    public CallbackAction2(BooleanCallback callback, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new CallbackAction2(callback, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CallbackAction2) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return UnitValue.INSTANCE;
    }
}
