// Stand-in for a Material sheet's hide (kind 0) (written from its callers): the plain stand-in has no animation to
// run; the caller sets the sheet invisible.
package unnamed;

public final class HideTask extends SuspendLambdaBase implements Acceptor {
    public final SheetController controller;
    public final byte kind;

    public HideTask(SheetController controller, ContinuationParent completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new HideTask(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((HideTask) create((ContinuationParent) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return UnitValue.INSTANCE;
    }
}
