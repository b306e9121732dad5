// Stand-in for kotlin.jvm.internal.Intrinsics (O = lateinit throw) and Color(argb) (b).
package unnamed;

public final class bu0 {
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
