/*
 * Runs one frame of an animated scroll toward item index. While the target is not visible, it
 * scrolls by how far the animated value has moved since the last frame, capped by limit, and adds
 * that to consumed. It cancels the animation when the list refuses to scroll further, when the
 * value crosses threshold, or when the target is passed. Once the item is visible, it throws
 * ItemFoundSignal with the item's offset. consumed, running and passCount are state shared with
 * the code driving the animation.
 */
package unnamed;

public final class DragValueHandler implements ChangeListener {
    public final ItemScrollScope scrollScope;
    public final int index;
    public final float limit;
    public final FloatState consumed;
    public final BooleanState running;
    public final boolean forward;
    public final float threshold;
    public final IntState passCount;
    public final byte jumpSize;
    public final ImageTools previousAnimation;

    public DragValueHandler(ItemScrollScope scrollScope, int index, float limit, FloatState consumed, BooleanState running, boolean forward, float threshold, IntState passCount, int jumpSize, ImageTools previousAnimation) {
        this.scrollScope = scrollScope;
        this.index = index;
        this.limit = limit;
        this.consumed = consumed;
        this.running = running;
        this.forward = forward;
        this.threshold = threshold;
        this.passCount = passCount;
        this.jumpSize = (byte) jumpSize;
        this.previousAnimation = previousAnimation;
    }

    @Override // unnamed.ChangeListener
    public final Object invoke(Object obj) {
        AnimationFrame delta = (AnimationFrame) obj;
        boolean visible = Decompressor.isItemVisible(this.scrollScope, this.index);
        BooleanState running = this.running;
        boolean z = this.forward;
        UnitValue unit = UnitValue.INSTANCE;
        if (!visible) {
            float f = this.limit;
            float value = ((Number) delta.valueState.getValue()).floatValue();
            // A positive limit caps the value from above, otherwise from below
            float floatValue = f > 0.0f ? value > f ? f : value : value < f ? f : value;
            // f2 is this frame's step only; for example, limit 500 and value 620 clamp to 500, and
            // with consumed 300 the step is 200.
            float f2 = floatValue - this.consumed.value;
            ItemScrollScope scope = this.scrollScope;
            float scrolled = scope.scrollBy(f2);
            if (!Decompressor.isItemVisible(scope, this.index) && !Decompressor.isPastTarget(z, scope, this.index)) {
                // A shorter scroll than requested means the list hit an edge, so the animation is
                // cancelled and running cleared before returning.
                if (f2 != scrolled) {
                    delta.cancel();
                    running.value = false;
                    return unit;
                }
                // Adding the step to consumed after a full scroll keeps the next frame's step
                // relative to this one.
                this.consumed.value += f2;
                float f3 = this.threshold;
                // Going forward the value is checked against +threshold, going backward against
                // -threshold. Crossing it cancels the animation, but this frame still goes on; for
                // example, threshold 1000 and a forward value of 1200 cancel.
                if (!z ? ((Number) delta.valueState.getValue()).floatValue() < (-f3) : ((Number) delta.valueState.getValue()).floatValue() > f3) {
                    delta.cancel();
                }
                // From the second pass on, a target still more than jumpSize items away is skipped
                // toward by snapping. For example, with index 50, first visible 10 and jumpSize 5,
                // the distance 40 exceeds 5, so it snaps to item 45.
                if (this.passCount.value >= 2) {
                    if (z) {
                        if (this.index - this.scrollScope.firstVisibleIndex() > this.jumpSize) {
                            this.scrollScope.snapToItem(this.index - this.jumpSize);
                        }
                    } else if (this.scrollScope.lastVisibleIndex() - this.index > this.jumpSize) {
                        this.scrollScope.snapToItem(this.jumpSize + this.index);
                    }
                }
            }
        }
        // Once past the target in the scroll direction, it snaps exactly onto it, clears running
        // and cancels.
        if (Decompressor.isPastTarget(z, this.scrollScope, this.index)) {
            this.scrollScope.snapToItem(this.index);
            running.value = false;
            delta.cancel();
        } else if (Decompressor.isItemVisible(this.scrollScope, this.index)) {
            // Control leaves through this throw, not a return, carrying the item's offset and the
            // previous animation snapshot out of the frame callback.
            throw new ItemFoundSignal(this.scrollScope.itemOffset(this.index), (AnimationSnapshot) this.previousAnimation.element);
        }
        return unit;
    }
}
