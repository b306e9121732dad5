// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LayoutPassState {
    public LookaheadFlags alignmentFlags;
    public Object inAlignmentQuery;
    public LookaheadHelper lookahead;
    public Object usage;
    public Object getOuter() { return null; }
    public Object layoutChildren() { return null; }
    public Object resetState() { return null; }
}
