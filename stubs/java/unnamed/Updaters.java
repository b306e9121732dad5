// Stand-in for Compose's Updater.set and stringResource(formatArgs) under renamed names.
package unnamed;

public final class Updaters {
    public static void set(Object setter, Object composer, Object value) {
        ((ak0) composer).setNode(setter, value);
    }

    public static String stringResource(int id, Object[] args, Object composer) {
        return ((ak0) composer).stringResource(id, args);
    }
}
