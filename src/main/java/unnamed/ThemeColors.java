// The app theme's card and row colours (ContentLambda, UiComponents).
package unnamed;

public class ThemeColors {
    public static final long accent = ColorUtils.ofLong(0xFF4FC3F7L);
    public static final long cardBackground = ColorUtils.ofLong(0xFF1E2227L);
    public static final long cardBorder = ColorUtils.ofLong(0x1FFFFFFFL);
    public static final long headerText = ColorUtils.ofLong(0xFFECEFF1L);
    public static final long itemText = ColorUtils.ofLong(0xFFCFD8DCL);
    public static final long rowBackground = ColorUtils.ofLong(0xFF262B31L);
}
