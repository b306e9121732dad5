// Stand-in for Compose's packed TextUnit (sp): the type in the high half, the float value in the low half.
package unnamed;

public final class TextUnits {
    private TextUnits() {}

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static float value(long packed) {
        float f = Float.intBitsToFloat((int) packed);
        return Float.isNaN(f) ? 0 : f;
    }
}
