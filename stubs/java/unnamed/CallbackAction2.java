// Stand-in for a Compose text field's effect (kind 7) (written from its callers): the view stand-in's fields are
// EditTexts and run no text-field internals.
package unnamed;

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
