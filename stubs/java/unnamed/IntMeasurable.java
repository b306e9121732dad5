// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface IntMeasurable {
    default Object getData() { return null; }
    default int maxIntrinsicHeight(int p0) { return 0; }
    default int maxIntrinsicWidth(int p0) { return 0; }
    default Bounds measure(long p0) { return null; }
    default int minIntrinsicHeight(int p0) { return 0; }
    default int minIntrinsicWidth(int p0) { return 0; }
}
