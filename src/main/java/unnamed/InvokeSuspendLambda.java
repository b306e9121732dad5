/*
 * A three-argument suspend lambda: invoke builds a fresh copy bound to the same SliderState and
 * the given completion, then runs it at once. That run checks the incoming result, stops the
 * state's drag handler and returns Unit.
 */
package unnamed;

public final class InvokeSuspendLambda extends SuspendLambdaBase implements ComposeSlot {

    public final SliderState state;

    public InvokeSuspendLambda(SliderState state, ContinuationParent completion) {
        super(3, completion);
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object completion) {
        InvokeSuspendLambda lambda = new InvokeSuspendLambda(this.state, (ContinuationParent) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        Checks2.throwOnFailure(result);
        this.state.dragHandler.stop();
        return Unit.INSTANCE;
    }
}
