// Stand-in for inlined stringResource-in-group and compound-key-hash composer helpers.
package unnamed;

public final class GroupHelpers {
    public static String groupedString(Object composer, int groupKey, int id, Object composer2, boolean unused) {
        return Ops.resourceText(composer, groupKey, id, composer2, unused);
    }

    public static void setCompositeKeyHash(int hash, Object composer, Object setter, Object composer2) {
        Ops.setKeyHash(hash, composer, setter, composer2);
    }
}
