// Stand-in for an inlined string concatenation and a vector path builder start (moveTo).
package unnamed;

public final class MiscUtils {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static PathBuilder pathStartingAt(float x, float y) {
        PathBuilder p = new PathBuilder();
        p.moveTo(x, y);
        return p;
    }
}
