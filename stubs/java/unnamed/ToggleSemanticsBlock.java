// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ToggleSemanticsBlock {
    public ToggleSemanticsBlock(Object p0, Object p1, Object p2, boolean p3) {}
    protected ToggleSemanticsBlock() {}
}
