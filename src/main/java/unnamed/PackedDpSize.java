/*
 * Holds a width and a height as two float bit patterns in one long, with the width in the high 32
 * bits and the height in the low 32 bits. Equality and hashing use the raw long, so two sizes are
 * equal only when their bits match exactly.
 */
package unnamed;

public final class PackedDpSize {
    public final long packedValue;

    public PackedDpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float width(long packed) {
        return Float.intBitsToFloat((int)(packed >> 0x20));
    }

    public static final float height(long packed) {
        return Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedDpSize) {
            // Because bits are compared, a width of 0.0 and one of -0.0 count as different sizes.
            if (this.packedValue == ((PackedDpSize)other).packedValue) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    // 9205357640488583168L packs NaN into both halves and marks an unspecified size.
    @Override
    public final String toString() {
        long packed = this.packedValue;
        return packed == 9205357640488583168L ? "DpSize.Unspecified" : TextUtil.concat(DpValue.format(PackedDpSize.width(packed)), " x ", DpValue.format(PackedDpSize.height(packed)));
    }
}
