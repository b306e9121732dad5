// Stand-in for the coroutine that expands (0) or partially expands (1) a sheet (no animation).
package unnamed;

public class SheetBlock extends SuspendLambdaBase {
    public final l62 state;
    public final byte kind;

    public SheetBlock(l62 state, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
