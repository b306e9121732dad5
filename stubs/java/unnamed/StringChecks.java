// Stand-in for kotlin.text isBlank/trim.
package unnamed;

public final class StringChecks {
    public static boolean isBlank(String s) {
        return StringUtils.isBlank(s);
    }

    public static CharSequence trim(String s) {
        return StringUtils.trimWhitespace(s);
    }
}
