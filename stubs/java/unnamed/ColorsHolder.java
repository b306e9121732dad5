// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ColorsHolder {
    public static final long black = ColorUtils.ofLong(0xFF000000L);
    public static int seed;
    public static String toText(long p0) { return Colors.format(p0); }
}
