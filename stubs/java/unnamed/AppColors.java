// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class AppColors {
    public static long accent;
    public static long buttonBackground;
    public static Object danger;
    public static long textPrimary;
    public static Object textSecondary;
    public static long titleText;
}
