/*
 * Resumption frame for PackedFloats.suspendFor, whose fields hold its state across suspensions. q
 * stores the result, sets the sign bit of label, and re-enters suspendFor with this frame, passing
 * null and zero for the other arguments.
 */
package unnamed;

public final class SuspendingContinuation2 extends qy {
    public FlowHandle flow;
    public Object value;
    public int label;
    public FlowHandle sharedFlow;
    public CollectorHandle collector;
    public ChangeListener scope;
    public StateHandle stateHolder;

    @Override
    public final Object q(Object result) {
        this.value = result;
        this.label |= 0x8000_0000;
        return PackedFloats.suspendFor(null, 0L, null, this);
    }
    public SuspendingContinuation2(ContinuationParent completion) {
        super(completion);
    }
}
