package unnamed;

/** Expands a sheet (kind 6). */
public final class ExpandTask extends SuspendLambdaBase implements Acceptor {
    public final SheetState sheetState;
    public final byte kind;
    /** 0 before the expand is asked, 1 after (a suspended expand resumes this frame). */
    public int label;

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
        if (label == 0) {
            label = 1;
            Object expanded = sheetState.expand(this);
            if (expanded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return expanded;
            }
        }
        return UnitValue.INSTANCE;
    }
}
