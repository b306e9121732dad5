// Stand-in for Material 3's light colour tokens under a renamed name (packed Compose colours): s primary,
// u secondary, a background, j on-background/surface, c surface, d surface variant, n on-surface variant,
// w error, f outline.
package unnamed;

public class bn2 {
    public static final long s = ColorUtils.ofLong(0xFF6750A4L), u = ColorUtils.ofLong(0xFF625B71L),
            a = ColorUtils.ofLong(0xFFFEF7FFL), j = ColorUtils.ofLong(0xFF1D1B20L), c = ColorUtils.ofLong(0xFFFEF7FFL),
            d = ColorUtils.ofLong(0xFFE7E0ECL), n = ColorUtils.ofLong(0xFF49454FL), w = ColorUtils.ofLong(0xFFB3261EL),
            f = ColorUtils.ofLong(0xFF79747EL);
}
