// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LoopingAnimation {
    public Object finished;
    public Object offset;
    public Object owner;
    public boolean restart;
    public Object spec;
    public Object valueState;
}
