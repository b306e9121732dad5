// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LoopingTransition {
    public ItemVector animations;
    public Object running;
    public long startTime;
}
