// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class LookaheadFlags {
    public boolean dirty;
    public Object positions;
    public Object usedInLayout;
    public Object usedInMeasure;
}
