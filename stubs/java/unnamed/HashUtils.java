// Stand-in for inlined data-class hashCode steps.
package unnamed;

public final class HashUtils {
    public static int hashString(String s, int acc, int m) {
        return (acc + (s == null ? 0 : s.hashCode())) * m;
    }

    public static int hashInt(int v, int acc, int m) {
        return (acc + v) * m;
    }

    public static int combine(float v, int acc, int m) {
        return (acc + Float.hashCode(v)) * m;
    }

    public static int combine(int acc, int m, boolean b) {
        return Ops.combine(acc, m, b);
    }
}
