// Stand-in for inlined string-builder/hash steps and stringResource / key-hash composer helpers.
package unnamed;

public final class StringUtil {
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return Ops.builderOf(a, b, c, d, e);
    }

    public static StringBuilder appendPairs(StringBuilder sb, String a, String b, String c, String d) {
        return Ops.append4(sb, a, b, c, d);
    }

    public static String finish(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashBoolean(int acc, int m, boolean b) {
        return Ops.hashBoolean(acc, m, b);
    }

    public static String groupedString(Object composer, int groupKey, int id, Object composer2, boolean unused) {
        return Ops.resourceText(composer, groupKey, id, composer2, unused);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        Ops.setKeyHash(hash, composer, setter, composer);
    }
}
