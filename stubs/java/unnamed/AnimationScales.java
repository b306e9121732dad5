// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnimationScales {
    public static float durationScale(Object p0) { return 0; }
}
