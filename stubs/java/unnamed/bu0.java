// Stand-in for kotlin.jvm.internal.Intrinsics (k = areEqual, O = lateinit throw) and Color(argb) (b).
package unnamed;

public final class bu0 {
    public static boolean k(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static void O(String name) {
        Checks.throwUninitialized(name);
    }

    public static long b(int argb) {
        return Checks.color(argb);
    }

    public static <T> T F(Object composer, Object modifier) {
        return Checks.materialize(composer, modifier);
    }
}
