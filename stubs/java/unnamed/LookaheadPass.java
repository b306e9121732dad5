// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class LookaheadPass {
    public Object setPlaced(boolean p0) { return null; }
}
