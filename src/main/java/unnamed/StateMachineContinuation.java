/*
 * Suspension frame for StateOwner.execute. It keeps the values execute saves across suspension,
 * and when resumed it stores the result and calls execute again with itself, returning whatever
 * execute returns.
 */
package unnamed;

public final class StateMachineContinuation extends SuspendFrame {
    public Helper helper;
    public Object pending;
    public PendingState first;
    public PendingState second;
    public PendingEntry third;
    public int label;
    public final StateOwner owner;

    public StateMachineContinuation(StateOwner owner, SuspendFrame parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pending = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, this);
    }
}
