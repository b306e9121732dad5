// Stand-in for inlined stringResource-in-group, key-hash and string concatenation helpers.
package unnamed;

public final class InlineHelpers {
    public static String groupedStringResource(Object composer, int groupKey, int id, Object composer2, boolean unused) {
        return Ops.resourceText(composer, groupKey, id, composer2, unused);
    }

    public static String withNumber(int n, String prefix) {
        return prefix + n;
    }

    public static void applyCompositeKeyHash(int hash, Object composer, Object setter, Object composer2) {
        Ops.setKeyHash(hash, composer, setter, composer2);
    }
}
