// Stand-in for a layout scope instance (Kotlin name) handed to content lambdas: C's AnyScope, which every
// scope cast accepts.
package unnamed;

public final class ag0 {
    public static final Object a = AnyScope.INSTANCE;
}
