// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutDelegate {
    public Object coordinateReaders;
    public Object lookaheadDetached;
    public LookaheadPass lookaheadPass;
    public Object measureDelegate;
    public Object node;
    public Bounds coordinator() { return null; }
}
