// Stand-in for an inlined data-class hashCode step (Kotlin name).
package unnamed;

public final class rd0 {
    public static int c(int acc, int m, boolean b) {
        return Ops.combine(acc, m, b);
    }
}
