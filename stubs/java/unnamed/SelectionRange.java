// Stand-in for Compose's TextRange (start in the high 32 bits, end in the low 32 bits).
package unnamed;

public class SelectionRange {
    public long packed;

    public static boolean isCollapsed(long packed) {
        return (int) (packed >> 32) == (int) packed;
    }

    public static int min(long packed) {
        return Math.min((int) (packed >> 32), (int) packed);
    }

    public static int max(long packed) {
        return Math.max((int) (packed >> 32), (int) packed);
    }
}
