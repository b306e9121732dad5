// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class SemanticsLambda {
    public SemanticsLambda(byte p0) {}
    protected SemanticsLambda() {}
}
