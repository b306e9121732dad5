// Stand-in for Material 3's colour tokens that AppHelpers.appTheme puts into its ColorScheme.
package unnamed;

public final class pr {
    private pr() {}

    static long c(long argb) { return ColorUtils.ofLong(argb); }

    public static final long a = c(0xFF1D1B20L), b = c(0xFFE6E0E9L), c = c(0xFF6750A4L), d = c(0xFFFEF7FFL), e = c(0xFFF3EDF7L),
            f = c(0xFFE7E0ECL), g = c(0xFFEADDFFL), h = c(0xFF21005DL), i = c(0xFF625B71L), j = c(0xFFE8DEF8L), k = c(0xFF1D192BL),
            l = c(0xFF7D5260L), m = c(0xFFFFD8E4L), n = c(0xFF31111DL), o = c(0xFFB3261EL), p = c(0xFFF9DEDCL), q = c(0xFF410E0BL),
            r = c(0xFF79747EL), s = c(0xFFD0BCFFL), t = c(0xFFCAC4D0L), u = c(0xFF000000L), v = c(0xFF49454FL), w = c(0xFFFFFFFFL),
            x = c(0xFFF7F2FAL), y = c(0xFFECE6F0L), z = c(0xFFE6E0E9L), A = c(0xFFDED8E1L), B = c(0xFFFEF7FFL), C = c(0xFFF3EDF7L),
            D = c(0xFF322F35L), E = c(0xFF4F378BL), F = c(0xFF6750A4L), G = c(0xFFFFFFFFL), H = c(0xFFDED8E1L);
}
