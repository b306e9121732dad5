// Stand-in for kotlin.collections.ArraysKt (array helpers; hand on to java.util.Arrays / System.arraycopy).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ByteUtil {
    public static void clearInts(int[] a, int value) {
        Arrays.fill(a, value);
    }

    public static void clearLongs(long[] a, long value) {
        Arrays.fill(a, value);
    }

    public static byte[] concat(byte[] a, byte[] b) {
        byte[] r = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }

    public static boolean contains(int[] a, int v) {
        for (int x : a) if (x == v) return true;
        return false;
    }

    /** copyInto$default(src, dst, destOffset, start, end, mask): mask bits 2/4/8 default destOffset/start/end. */
    public static byte[] copyInto(byte[] src, byte[] dst, int destOffset, int start, int end, int mask) {
        if ((mask & 2) != 0) destOffset = 0;
        if ((mask & 4) != 0) start = 0;
        if ((mask & 8) != 0) end = src.length;
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }

    public static byte[] copy(byte[] src, byte[] dst, int destOffset, int start, int end, int mask) {
        return copyInto(src, dst, destOffset, start, end, mask);
    }

    public static byte[] copyOfRange(byte[] a, int from, int to) {
        if (to > a.length) throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + a.length + ").");
        return Arrays.copyOfRange(a, from, to);
    }

    public static Float elementOrNull(float[] a) {
        return a.length == 0 ? null : a[0];
    }

    public static Set setOf(Object[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }

    /** copyInto(dst, destOffset, start, end) with the array arguments last. */
    public static byte[] copyIntoRange(int destOffset, int start, int end, byte[] src, byte[] dst) {
        System.arraycopy(src, start, dst, destOffset, end - start);
        return dst;
    }
}
