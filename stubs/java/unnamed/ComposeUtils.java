// Stand-in for a Compose UI piece (written from its callers). // GEN
package unnamed;

public class ComposeUtils {
    public static long colorFromInt(int p0) { return 0; }
    public static long colorFromLong(long p0) { return 0; }
    public static long colorOf(int p0) { return 0; }
    public static long colorOfLong(long p0) { return 0; }
    public static Modifier layer(Object p0, Object p1) { return null; }
    public static Modifier materialize(Object p0, Object p1) { return null; }
    public static Modifier materializeModifier(Object p0, Object p1) { return null; }
    public static VectorIcon newFolderIcon() { return null; }
    public static LauncherDelegate rememberLauncher(Object p0, Object p1, Object p2) { return null; }
}
