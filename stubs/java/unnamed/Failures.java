// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Failures {
    public Failures(byte p0) {}
    protected Failures() {}
    public static RuntimeException illegalArgument(Object p0) { throw new IllegalArgumentException(String.valueOf(p0)); }
    public static RuntimeException illegalState(Object p0) { throw new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException noSuchElement(Object p0) { throw new java.util.NoSuchElementException(String.valueOf(p0)); }
    public static RuntimeException noWhenBranchMatched() { throw new IllegalStateException(); }
}
