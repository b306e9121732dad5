/*
 * Continuation for a suspending call on ResumableOwner. It stores the value it is resumed with and
 * calls owner.resume again with itself as the continuation, so the owner can continue from the
 * state kept in this object.
 */
package unnamed;

public final class ResumableCall extends ContinuationImpl {
    public final ResumableOwner owner;
    public int flags;
    public Object result;
    public ChangeListener savedCall;

    public ResumableCall(ResumableOwner owner, ContinuationParent continuationParent) {
        super(continuationParent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed.
        flags |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
