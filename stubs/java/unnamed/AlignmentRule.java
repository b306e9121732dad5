// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AlignmentRule {
    public AlignmentRule(byte p0) {}
    protected AlignmentRule() {}
}
