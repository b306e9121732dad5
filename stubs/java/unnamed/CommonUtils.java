// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual and Composer.materialize under other names.
package unnamed;

public final class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T materializeModifier(Object composer, Object modifier) {
        return Checks.materialize(composer, modifier);
    }
}
