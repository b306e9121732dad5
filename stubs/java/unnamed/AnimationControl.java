// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AnimationControl {
    public Object animation;
    public Object finished;
    public Object initialValue;
    public Object owner;
    public Object restarted;
    public Object targetValue;
}
