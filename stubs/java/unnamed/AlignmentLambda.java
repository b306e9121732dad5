// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class AlignmentLambda {
    public AlignmentLambda(byte p0) {}
    protected AlignmentLambda() {}
}
