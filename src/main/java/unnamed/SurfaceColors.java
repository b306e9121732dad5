// The call screen's panel colour.
package unnamed;

public class SurfaceColors {
    public static final long panel = ColorUtils.ofLong(0xE6181B1FL);
}
