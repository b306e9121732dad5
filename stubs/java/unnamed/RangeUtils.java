// Stand-in for kotlin.ranges helpers (coerceIn, until).
package unnamed;

public final class RangeUtils {
    public static int coerceIn(int v, int min, int max) {
        return MathUtil.coerceIn(v, min, max);
    }

    public static IntRange until(int start, int end) {
        return new IntRange(start, end - 1);
    }
}
