// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LayoutPassState {
    public LookaheadFlags alignmentFlags;
    public boolean inAlignmentQuery;
    public LookaheadHelper lookahead;
    public LayoutStateHolder stateHolder;
    public Object usage;
    public LayoutPassState getOuter() { return null; }
    public Object layoutChildren() { return null; }
    public Object resetState() { return null; }
}
