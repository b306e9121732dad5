// A launched block of DispatchFunction that brings a toggled list item into view.
package unnamed;

public final class ToggleJob extends SuspendLambdaBase implements Acceptor {
    public final boolean wasExpanded;
    public final Object handle;
    public final int index;
    public int label;

    public ToggleJob(boolean wasExpanded, Object handle, int index, ContinuationParent completion) {
        super(2, completion);
        this.wasExpanded = wasExpanded;
        this.handle = handle;
        this.index = index;
    }

    @Override
    public ContinuationParent create(ContinuationParent completion, Object receiver) {
        return new ToggleJob(wasExpanded, handle, index, completion);
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((SuspendLambdaBase) create((ContinuationParent) continuation, receiver)).invokeSuspend(mo2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Only DispatchFunction kind 3 launches it and nothing constructs that kind; ListHandle has no scroll
        // call: the list is a column of views that scrolls itself.
        return mo2.a;
    }
}
