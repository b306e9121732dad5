/*
 * Static setup sets Zero to 0, calls CommonUtil.color once, and checks four zero paddings against
 * the non-negative rule.
 */
package unnamed;

public abstract class PaddingDefaults {
    public static final int Zero;

    static {
        Zero = 0;
        CommonUtil.color(4284900966L);
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            Errors.illegalArgument("Padding must be non-negative");
        }
    }
}
