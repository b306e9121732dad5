// Stand-in for Compose's AnimationScope (current value state, cancel).
package unnamed;

public class AnimationScope {
    public MutableValue value;
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
