/*
 * The continuation for Gestures.awaitDrag. It keeps the scope, tracker, pointer change, scroll
 * state, position and distance between suspensions. On resume it stores the result, sets the top
 * bit of label and calls awaitDrag again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public GestureScope scope;
    public TouchTracker tracker;
    public PointerChange change;
    public ScrollState scrollState;
    public PointerPosition position;
    public float distance;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Gestures.awaitDrag(null, 0L, null, this);
    }

    public SuspendContinuation(ContinuationParent completion) {
        super(completion);
    }
}
