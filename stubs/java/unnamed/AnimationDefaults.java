// Stand-in for a sheet's initial animation spec (no animation here: jumps to its end).
package unnamed;

public abstract class AnimationDefaults {
    public static final FloatAnimation INITIAL = new FloatAnimation();
}
