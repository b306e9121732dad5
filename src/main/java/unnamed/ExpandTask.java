package unnamed;

/** Expands a sheet (kind 6). */
public final class ExpandTask extends SuspendLambdaBase implements Acceptor {
    public final SheetState sheetState;
    public final byte kind;

    public ExpandTask(SheetState sheetState, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new ExpandTask(sheetState, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ExpandTask) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // TODO(H): SheetState's expand (no animation in the stand-in).
        return UnitValue.INSTANCE;
    }
}
