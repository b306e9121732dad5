// Stand-in for Compose's inline helpers (stringResource in a group, key-hash setter) under renamed names.
package unnamed;

public final class ComposeShortcuts {
    public static String groupedString(Object composer, int key, int id, Object composer2, boolean unused) {
        return ComposeHelpers.stringResourceInGroup(composer, key, id, composer2, unused);
    }

    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        ((ak0) composer).setNode(setter, hash);
    }
}
