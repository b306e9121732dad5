/*
 * Wraps an int narrowed to a byte; bits above the lowest eight are dropped.
 */
package unnamed;

public final class CompactValue extends h31 {
    public final byte value;

    public CompactValue(int value) {
        this.value = (byte) value;
    }
}
