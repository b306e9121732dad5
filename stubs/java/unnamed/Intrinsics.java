// Stand-in for a Compose UI piece (written from its callers).
package unnamed;

public class Intrinsics {
    public static boolean areEqual(Object p0, Object p1) { return java.util.Objects.equals(p0, p1); }
    public static long colorOf(int p0) { return ColorUtils.of(p0); }
    public static UiModifier materialize(Object p0, Object p1) { return Mods.of(p1); }
    public static RuntimeException throwUninitialized(Object p0) { throw new IllegalStateException("lateinit property " + p0 + " has not been initialized"); }
}
