// Stand-in for a Kotlin float helper under a renamed name: x(v) is true when v is (about) zero.
package unnamed;

public class gf0 {
    public static boolean x(float v) {
        return Math.abs(v) < 0.5f;
    }
}
