// Stand-in for Compose UI's TextRange helpers: a range packs start (high half) and end (low half);
// b is the "no range" value, c(range) tells it, e(range) is the start.
package unnamed;

public final class ck2 {
    private ck2() {}

    public static final int c = -1;
    public static final long b = 0x7fffffff7fffffffL;

    public static boolean c(long range) { return range == b; }
    public static int e(long range) { return (int) (range >> 32); }
}
