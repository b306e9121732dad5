// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AnimationControl {
    public Object animation;
    public Object finished;
    public Object initialValue;
    public LoopingTransition owner;
    public Object restarted;
    public Object targetValue;
}
