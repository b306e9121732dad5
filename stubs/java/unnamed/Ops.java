// Stand-in for the string concatenation, hash and composer helpers the compiler inlined (StringBuilder
// chains, data-class hashCode steps, stringResource / key-hash updates in a group).
package unnamed;

public final class Ops {
    public static StringBuilder append4(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d);
    }

    public static String appendClosing(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendTail(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendNumber(int n, String prefix) {
        return prefix + n;
    }

    public static String prefixed(int n, String prefix) {
        return prefix + n;
    }

    public static String suffixed(int n, String prefix) {
        return prefix + n;
    }

    public static String withPrefix(long n, String prefix) {
        return prefix + n;
    }

    public static String concat(long n, String prefix) {
        return prefix + n;
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatBuilder(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    public static StringBuilder startString(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String format(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String j(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String join(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** One data-class hashCode step: (acc + hash(b)) * m. */
    public static int combine(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }

    public static int combineBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }

    public static int hashBoolean(int acc, int m, boolean b) {
        return (acc + Boolean.hashCode(b)) * m;
    }

    public static int hashLong(long v, int acc, int m) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static int combineHash(long v, int acc, int m) {
        return (acc + Long.hashCode(v)) * m;
    }

    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    /** stringResource(id) inside its own replace group. */
    public static String resourceText(Object composer, int groupKey, int id, Object composer2, boolean unused) {
        ak0 c = (ak0) composer;
        c.startReplaceGroup(groupKey);
        String s = oh0.J(id, composer2);
        c.endReplaceGroup();
        return s;
    }

    public static String stringInGroup(Object composer, int groupKey, int id, Object composer2, boolean unused) {
        return resourceText(composer, groupKey, id, composer2, unused);
    }

    /** rememberRowMeasurePolicy(arrangement, verticalAlignment): a row policy (C's GroupPolicy). */
    public static GroupPolicy rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return Layouts.rowPolicy(arrangement, alignment, composer, changed);
    }

    /** Sets the node's compound key hash (ComposeUiNode.SetCompositeKeyHash). */
    public static void setKeyHash(int hash, Object composer, Object setter, Object composer2) {
        ((ak0) composer).setNode(setter, Integer.valueOf(hash));
    }

    public static void updateKeyHash(int hash, Object composer, Object setter, Object composer2) {
        ((ak0) composer).setNode(setter, Integer.valueOf(hash));
    }

    /** Restores the canvas state saved before a clipped draw (no canvas in the plain stand-in). */
    public static void restore(Object canvasOwner, long saved) {
        // only SwitchLambda kind 23 calls it, and nothing constructs that kind
    }
}
