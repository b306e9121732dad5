// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnimationCurve {
    public Object targetValue;
    public boolean isFinishedAt(long p0) { return true; }
    public Object valueAt(long p0) { return targetValue; }
}
