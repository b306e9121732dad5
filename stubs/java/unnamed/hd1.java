// Stand-in for a pointer position holder under a renamed name: a the packed offset; a(offset, y, mask)
// gives the offset with its y replaced (mask bit 1 set: y given).
package unnamed;

public class hd1 {
    public long a;

    public static long a(long offset, float y, int mask) {
        if ((mask & 1) == 0) return offset;
        return offset & 0xffffffff00000000L | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
