// Stand-in for Compose's inline node helpers (Updater.set, currentCompositeKeyHash) and stringResource, renamed.
package unnamed;

public final class ComposeHelpers {
    public static final ComposeHelpers INSTANCE = new ComposeHelpers();

    public static void setValue(Object setter, Object composer, Object value) {
        ((ak0) composer).setNode(setter, value);
    }

    public static void setNodeValue(Object setter, Object composer, Object value) {
        ((ak0) composer).setNode(setter, value);
    }

    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object composer2) {
        ((ak0) composer).setNode(setter, hash);
    }

    public static void afterKeyHash(Object composer) {
    }

    public static void checkCompositeKeyHash(Object composer) {
    }

    public static int floatHash(float value, int acc, int mul) {
        return (Float.hashCode(value) + acc) * mul;
    }

    public static String stringResource(int id, Object composer) {
        return ((ak0) composer).stringResource(id);
    }

    public static String stringResourceFormat(int id, Object[] args, Object composer) {
        return ((ak0) composer).stringResource(id, args);
    }

    /** stringResource(id) inside a replace group with the given key. */
    public static String stringResourceInGroup(Object composer, int key, int id, Object composer2, boolean unused) {
        ak0 c = (ak0) composer;
        c.startReplaceGroup(key);
        String s = c.stringResource(id);
        c.end(false);
        return s;
    }

    public static VectorIcon folderIcon() {
        return new VectorIcon("Folder");
    }
}
