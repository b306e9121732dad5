// The call screen's colours.
package unnamed;

public class AppColors {
    public static final long accent = ColorUtils.ofLong(0xFF4FC3F7L);
    public static final long buttonBackground = ColorUtils.ofLong(0xFF2A2F36L);
    public static final long danger = ColorUtils.ofLong(0xFFE57373L);
    public static final long textPrimary = ColorUtils.ofLong(0xFFECEFF1L);
    public static final long textSecondary = ColorUtils.ofLong(0xFF9AA4AEL);
    public static final long titleText = ColorUtils.ofLong(0xFFFFFFFFL);
}
