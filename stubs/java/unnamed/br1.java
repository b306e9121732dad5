// Stand-in for Compose UI's Rect (left a, top b, right c, bottom d).
package unnamed;

public class br1 {
    public final float a, b, c, d;

    public br1(float a, float b, float c, float d) { this.a = a; this.b = b; this.c = c; this.d = d; }

    /** Translated by a packed offset. */
    public br1 i(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new br1(a + x, b + y, c + x, d + y);
    }
}
