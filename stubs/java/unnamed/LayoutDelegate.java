// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutDelegate {
    public Object coordinateReaders;
    public boolean lookaheadDetached;
    public LookaheadPass lookaheadPass;
    public MeasureDelegate measureDelegate;
    public TreeNode node;
    public LayoutPassState passState;
    public Bounds coordinator() { return null; }
}
