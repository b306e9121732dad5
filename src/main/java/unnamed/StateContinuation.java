/*
 * Suspension frame for owner: invokeSuspend saves the resumed result, sets label's top bit and
 * calls owner.invoke with a null first argument and this frame.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendScope owner;

    public StateContinuation(SuspendScope owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke((Object) null, this);
    }
}
