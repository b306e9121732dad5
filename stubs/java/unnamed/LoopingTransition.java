// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LoopingTransition {
    public ItemVector animations;
    public MutableState pending;
    public MutableState running;
    public long startTime;
}
