// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Errors {
    public static RuntimeException illegalArgument(Object p0) { throw new IllegalArgumentException(String.valueOf(p0)); }
    public static RuntimeException illegalState(Object p0) { throw new IllegalStateException(String.valueOf(p0)); }
    public static RuntimeException noSuchElement() { throw new java.util.NoSuchElementException(); }
    public static RuntimeException throwIllegalArgument(Object p0) { throw new IllegalArgumentException(String.valueOf(p0)); }
}
