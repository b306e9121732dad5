/*
 * Continuation for a suspending call on ResumableOwnerAlt. When resumed, it stores the incoming
 * value and re-enters owner.resume with placeholder arguments (null, 0L, null) and itself. The
 * owner reads the saved fields from this object.
 */
package unnamed;

public final class ResumableCallAlt extends ContinuationImpl {
    public long offsetArg;
    public final ResumableOwnerAlt owner;
    public int labelState;
    public Object receiver;
    public ResumeStep step;
    public Object argument;
    public Object input;

    public ResumableCallAlt(ResumableOwnerAlt owner, ContinuationImpl parentContinuation) {
        super(parentContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The sign bit marks this continuation as being resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Only the continuation argument carries state; the first three arguments are fixed
        // placeholders.
        return this.owner.resume(null, 0L, null, this);
    }

}
