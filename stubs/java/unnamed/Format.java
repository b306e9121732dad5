// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Format {
    public static int hashStep(int p0, int p1, int p2) { return p1 + p0 * p2; }
    public static PathWriter pathFrom(float p0, float p1) { PathWriter p = new PathWriter(); p.moveTo(p0, p1); return p; }
    public static String wrap(int p0, Object p1, Object p2) { return String.valueOf(p1) + p0 + p2; }
}
