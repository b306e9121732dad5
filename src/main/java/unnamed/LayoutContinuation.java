/*
 * The continuation for LayoutTask.run. On resume it stores the result, sets the top bit of label
 * and calls run again with itself.
 */
package unnamed;

public final class LayoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LayoutTask owner;

    public LayoutContinuation(LayoutTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.run(null, this);
    }
}
