// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LoopingAnimation {
    public boolean finished;
    public long offset;
    public LoopingTransition owner;
    public boolean restart;
    public AnimationCurve spec;
    public MutableState valueState;
}
