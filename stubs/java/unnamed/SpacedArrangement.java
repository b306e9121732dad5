// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SpacedArrangement {
    public SpacedArrangement(float p0, boolean p1, Object p2) {}
    protected SpacedArrangement() {}
}
