// Stand-in for Compose UI's Rect(offset, size) from two packed float pairs.
package unnamed;

public final class hf0 {
    private hf0() {}

    public static br1 b(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new br1(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
