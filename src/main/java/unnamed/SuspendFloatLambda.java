/*
 * A suspend lambda that passes a float value on to a ChangeListener as a boxed Float.
 */
package unnamed;

public final class SuspendFloatLambda extends SuspendLambdaBase implements ComposeSlot {
    public float F$0;
    public final ChangeListener callback;

    public SuspendFloatLambda(ChangeListener listener, ContinuationParent continuation) {
        super(3, continuation);
        this.callback = listener;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        // Each call builds a fresh instance, so F$0 is never shared between calls. It runs
        // invokeSuspend at once and returns Unit whatever that call yields.
        SuspendFloatLambda lambda = new SuspendFloatLambda(this.callback, ((ContinuationParent)continuation));
        lambda.F$0 = ((Number)value).floatValue();
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed prior result is rethrown before the callback sees anything.
        ResultChecks.throwOnFailure(result);
        float value = this.F$0;
        this.callback.onChange(new Float(value));
        return Unit.INSTANCE;
    }
}
