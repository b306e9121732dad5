// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Failures {
    public Failures(byte p0) {}
    protected Failures() {}
    public static Object illegalState(Object p0) { return null; }
    public static Object noSuchElement(Object p0) { return null; }
    public static Object noWhenBranchMatched() { return null; }
}
