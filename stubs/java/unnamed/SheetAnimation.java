// Stand-in for the coroutine that moves a sheet to an offset (no animation: completes at once).
package unnamed;

public class SheetAnimation extends SuspendLambdaBase {
    public final SheetState sheetState;
    public final float target;

    public SheetAnimation(SheetState sheetState, float target, ContinuationParent completion) {
        super(2, completion);
        this.sheetState = sheetState;
        this.target = target;
    }

    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
