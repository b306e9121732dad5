// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class Updater {
    public static Object applyKeyHash(Object p0) { return null; }
    public static String formatString(int p0, Object p1, Object p2) { return null; }
    public static Object listIcon() { return null; }
    public static Object set(Object p0, Object p1, Object p2) { return null; }
    public static String string(int p0, Object p1) { return null; }
}
