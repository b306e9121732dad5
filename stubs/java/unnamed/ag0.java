// Stand-in for a layout scope instance (Kotlin name) handed to content lambdas.
package unnamed;

public final class ag0 {
    public static final Object a = new ag0();
}
