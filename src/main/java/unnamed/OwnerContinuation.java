/*
 * Suspension frame for MutableState2.collect. Its public fields hold the values collect keeps
 * across suspension points. On resume it stores the result, marks the label and re-enters collect
 * with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation extends SuspendFrame {
    public Object result;
    public MutableState2 flow;
    public StateHolder state;
    public StepState step;
    public ScopeHandle scope;
    public Object pending;
    public int label;
    public final MutableState2 owner;

    public OwnerContinuation(MutableState2 owner, ContinuationParent parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
