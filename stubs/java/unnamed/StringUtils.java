// Stand-in for kotlin.text.StringsKt (string helpers, written from their callers; they hand on to the JDK); it
// mixes in the app's own hand-over of pictures picked for the chat (updateEntries), merged into the same renamed
// class.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import java.util.List;

public final class StringUtils {
    public static boolean contains(String s, String other, boolean ignoreCase) {
        return ignoreCase ? indexOf(s, other, true) >= 0 : s.contains(other);
    }

    public static boolean contains(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    public static boolean containsChar(String s, char c) {
        return s.indexOf(c) >= 0;
    }

    static int indexOf(String s, String other, boolean ignoreCase) {
        if (!ignoreCase) return s.indexOf(other);
        for (int i = 0; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) return i;
        }
        return -1;
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWithIgnoreCase(String s, String suffix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** indexOf$default(s, c, startIndex, mask): bit 2 of mask means startIndex 0. */
    public static int indexOfChar(String s, char c, int startIndex, int mask) {
        return s.indexOf(c, (mask & 2) != 0 ? 0 : startIndex);
    }

    public static boolean isBlank(String s) {
        return s.chars().allMatch(ch -> Character.isWhitespace(ch) || Character.isSpaceChar(ch));
    }

    public static List<String> lines(String s) {
        ArrayList<String> out = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\n' || ch == '\r') {
                out.add(s.substring(start, i));
                if (ch == '\r' && i + 1 < s.length() && s.charAt(i + 1) == '\n') i++;
                start = i + 1;
            }
        }
        out.add(s.substring(start));
        return out;
    }

    public static List<String> splitLines(String s) {
        return lines(s);
    }

    public static Integer parseInt(String s) {
        return toIntOrNull(s);
    }

    public static Integer parseNumber(String s) {
        return toIntOrNull(s);
    }

    public static Integer toIntOrNull(String s) {
        try {
            return Integer.valueOf(s.startsWith("+") && s.length() > 1 && s.charAt(1) != '-' ? s.substring(1) : s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long toLongOrNull(String s) {
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    public static String removeSuffix(String s, String suffix) {
        return s.endsWith(suffix) ? s.substring(0, s.length() - suffix.length()) : s;
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
    }

    /** split$default(s, delimiters, limit, mask): bit 4 of mask means limit 0 (no limit). */
    public static List<String> split(String s, char[] delimiters, int limit, int mask) {
        if ((mask & 4) != 0) limit = 0;
        requireNonNegativeLimit(limit);
        ArrayList<String> out = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (limit > 0 && out.size() == limit - 1) break;
            char ch = s.charAt(i);
            for (char d : delimiters) {
                if (ch == d) {
                    out.add(s.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        out.add(s.substring(start));
        return out;
    }

    public static String substringAfter(String s, char c, String missing) {
        int i = s.indexOf(c);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringAfterLast(String s, char c, String missing) {
        int i = s.lastIndexOf(c);
        return i < 0 ? missing : s.substring(i + 1);
    }

    public static String substringBefore(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String substringBeforeLast(String s, char c) {
        int i = s.lastIndexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String take(int n, String s) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return s.substring(0, Math.min(n, s.length()));
    }

    public static String truncate(int n, String s) {
        return take(n, s);
    }

    public static CharSequence trim(String s) {
        return trimWhitespace(s);
    }

    public static CharSequence trimText(String s) {
        return trimWhitespace(s);
    }

    /** Kotlin trim(): drops leading and trailing whitespace (Character.isWhitespace or a space char). */
    public static CharSequence trimWhitespace(String s) {
        int a = 0, b = s.length();
        while (a < b && isSpace(s.charAt(a))) a++;
        while (b > a && isSpace(s.charAt(b - 1))) b--;
        return s.substring(a, b);
    }

    private static boolean isSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    public static String trimChars(String s, char c) {
        int a = 0, b = s.length();
        while (a < b && s.charAt(a) == c) a++;
        while (b > a && s.charAt(b - 1) == c) b--;
        return s.substring(a, b);
    }

    public static void updateEntries(Context context, Resources resources, MutableState state, List list) {
        // Pictures picked for the chat go on to the screen's URI handling.
        ScreenHelpers.processUris(context, resources, (WritableValue) state, list);
    }

    public static String trimEnd(String s, char c) {
        int b = s.length();
        while (b > 0 && s.charAt(b - 1) == c) b--;
        return s.substring(0, b);
    }
}
