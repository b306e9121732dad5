// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class ComposeUtils {
    public static long colorFromInt(int p0) { return ColorUtils.of(p0); }
    public static long colorFromLong(long p0) { return ColorUtils.ofLong(p0); }
    public static long colorOf(int p0) { return ColorUtils.of(p0); }
    public static long colorOfLong(long p0) { return ColorUtils.ofLong(p0); }
    public static UiModifier layer(Object p0, Object p1) { return Mods.none(p0); }
    public static UiModifier materialize(Object p0, Object p1) { return Mods.of(p1); }
    public static UiModifier materializeModifier(Object p0, Object p1) { return Mods.of(p1); }
    public static VectorImage newFolderIcon() { return VectorImage.named("Filled.CreateNewFolder"); }
    public static LauncherDelegate rememberLauncher(Object p0, Object p1, Object p2) { return ResultLauncher.remember(p0, p1, p2); }
    public static Object scaffold(Object p0, Object p1, Object p2, Object p3, int p4) { ViewNodes.emitGroup(p3, GroupPolicy.column(null, null), Mods.fill(null, true, true), () -> Fn.call3(p2, null, p3, 0)); return null; }
}
