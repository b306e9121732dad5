// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public interface ValueRange {
    default float getMaxValue() { return 0; }
    default float getMinValue() { return 0; }
}
