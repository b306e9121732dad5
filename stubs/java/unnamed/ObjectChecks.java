// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

public final class ObjectChecks {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
