// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class SurfaceColors {
    public static final long panel = ColorUtils.ofLong(0xE6181B1FL);
}
