// Stand-in for Compose's currentValueOf(CompositionLocal) from a modifier node (no locals there: null) and an int helper.
package unnamed;

public abstract class o51 {
    public static Object l(Object node, Object key) {
        return key == ux.a ? new or() : null;
    }

    public static int H(float value) {
        return (int) Math.ceil(value);
    }

    public static int H(int value) {
        return value;
    }
}
