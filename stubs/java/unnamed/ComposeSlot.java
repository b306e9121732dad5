// Stand-in for kotlin Function3 as used for composable lambdas (scope, composer, changed): an implementation
// overrides one name and the others reach it through the cycle of defaults.
package unnamed;

public interface ComposeSlot {
    default Object invoke(Object a, Object b, Object c) {
        return invoke3(a, b, c);
    }

    default Object invoke3(Object a, Object b, Object c) {
        return render(a, b, c);
    }

    default Object render(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }
}
