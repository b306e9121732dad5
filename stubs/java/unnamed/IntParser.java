// Stand-in for kotlin.text.StringsKt number/text helpers under another name.
package unnamed;

public final class IntParser {
    public static boolean containsCodec(String name, String codec) {
        return StringUtils.contains(name, codec, true);
    }

    public static Integer parseOrNull(String s) {
        return StringUtils.toIntOrNull(s);
    }

    public static Integer toIntOrNull(String s) {
        return StringUtils.toIntOrNull(s);
    }

    public static Long toLongOrNull(String s) {
        return StringUtils.toLongOrNull(s);
    }

    public static String replace(String s, String oldValue, String newValue, boolean ignoreCase) {
        if (!ignoreCase) return s.replace(oldValue, newValue);
        return java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(oldValue), java.util.regex.Pattern.CASE_INSENSITIVE)
                .matcher(s).replaceAll(java.util.regex.Matcher.quoteReplacement(newValue));
    }

    public static boolean sameText(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(s, prefix, ignoreCase);
    }
}
