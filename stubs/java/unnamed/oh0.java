// Stand-in for Compose UI's resource and node-update helpers: stringResource (J/K) reads the string
// from the composition's Context; H sets a property of the current node through the composer.
package unnamed;

import android.content.Context;

public final class oh0 {
    private oh0() {}

    static Context context(Object composer) {
        return (Context) ((ak0) composer).consume(CompositionLocals.LocalContext);
    }

    public static String J(int id, Object composer) {
        return context(composer).getString(id);
    }

    public static String K(int id, Object args, Object composer) {
        Object[] a = args instanceof Object[] ? (Object[]) args : new Object[] {args};
        return context(composer).getString(id, a);
    }

    public static Object H(Object setter, Object composer, Object value) {
        ((ak0) composer).setNode(setter, value);
        return null;
    }

    public static Object D(Object composer) {
        return null;
    }

    /** A packed text range (start in the high half, end in the low half). */
    public static long e(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
