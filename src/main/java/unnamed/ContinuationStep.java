/*
 * Resumption frame for GestureHandler.handle. q stores the resumed result, sets the sign bit of
 * label, and re-enters handle with this frame.
 */
package unnamed;

public final class ContinuationStep extends qy {
    public final GestureHandler owner;
    public Object result;
    public int label;
    public ChangeListener scope;

    public ContinuationStep(GestureHandler owner, qy continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.handle(null, 0.0F, null, this);
    }
}
