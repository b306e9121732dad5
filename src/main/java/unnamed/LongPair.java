/*
 * Holds two longs as a value pair whose equality compares first through PackedValues.equal and
 * second with ==. The hash is 31 times the first's hash plus the second's.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPair)) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        long otherFirst = longPair.first;
        return PackedValues.equal(this.first, otherFirst) && this.second == longPair.second;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.second) + ((Long.hashCode(this.first)) * 31);
    }
}
