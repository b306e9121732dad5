/*
 * Immutable holder of a slot's image source, expanded flag, progress value and text color source,
 * plus a mutable animator; entering or leaving a state attaches a new SlotCallback built over this
 * instance with byte 0.
 */
package unnamed;

public final class AnimatedSlot extends AnimationBase implements SlotLayout, Expandable {
    public final ImageSource host;
    public final boolean expanded;
    public final float progress;
    public final TextColorSource style;
    public SlotAnimator animator;

    public AnimatedSlot(ImageSource imageSource, boolean z, float f, TextColorSource textColorSource) {
        this.host = imageSource;
        this.expanded = z;
        this.progress = f;
        this.style = textColorSource;
    }

    @Override
    public final void onEnterState() {
        Rects.attach(this, new SlotCallback(this, (byte) 0));
    }

    @Override
    public final void onExitState() {
        Rects.attach(this, new SlotCallback(this, (byte) 0));
    }
}
