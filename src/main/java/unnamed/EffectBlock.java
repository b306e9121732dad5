// A launched effect of ConnectionScreen: keyed on the watched stream, it pushes fresh picture-in-picture
// parameters to the activity.
package unnamed;

public final class EffectBlock extends SuspendLambdaBase implements Awaitable {
    public final byte kind;

    public EffectBlock(int arity, ContinuationParent completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new EffectBlock(arity, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        Action hook = DisplayInfo.activityHook;
        if (hook != null) hook.invoke();
        return mo2.a;
    }
}
