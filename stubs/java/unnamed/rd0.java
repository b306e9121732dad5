// Stand-in for inlined helpers (Kotlin name): a data-class hashCode step (c), stringResource in its own group (i).
package unnamed;

public final class rd0 {
    public static int c(int acc, int m, boolean b) {
        return Ops.combine(acc, m, b);
    }

    public static String i(Object composer, int groupKey, int id, Object composer2, boolean unused) {
        return Ops.resourceText(composer, groupKey, id, composer2, unused);
    }
}
