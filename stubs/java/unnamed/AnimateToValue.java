// Stand-in for the block that animates a sheet's draggable state (no animation).
package unnamed;

public class AnimateToValue extends SuspendLambdaBase {
    public final SheetState sheetState;
    public final float offset;
    public final FloatAnimation animation;

    public AnimateToValue(SheetState sheetState, float offset, FloatAnimation animation, ContinuationParent completion) {
        super(3, completion);
        this.sheetState = sheetState;
        this.offset = offset;
        this.animation = animation;
    }

    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
