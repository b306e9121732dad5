/*
 * Suspension frame for owner's code: invokeSuspend saves the resumed result, sets the top bit of
 * label and calls owner.invoke with this frame, which can test that bit.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendOwner owner;
    public SuspendRef pending;
    public SuspendRef value;

    public ResumeContinuation(SuspendOwner owner, ContinuationParent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
