package unnamed;

/** A regular expression (kotlin.text.Regex under the name these callers use). */
public class LogFormat extends ImageTools {
    public LogFormat(String regex) {
        super(regex);
    }

    public LogFormat(String regex, RegexOption option) {
        super(regex, option);
    }

    /** The whole input as a match, or null. */
    public final RegexMatchResult match(String input) {
        java.util.regex.Matcher matcher = pattern.matcher(input);
        return matcher.matches() ? new RegexMatchResult(matcher, input) : null;
    }

    /** Each match replaced by what transform (a function of the RegexMatchResult) returns. */
    public final String replaceWith(String input, ChangeListener transform) {
        java.util.regex.Matcher matcher = pattern.matcher(input);
        StringBuilder out = new StringBuilder();
        int last = 0;
        while (matcher.find()) {
            out.append(input, last, matcher.start());
            java.util.regex.Matcher single = pattern.matcher(input);
            single.find(matcher.start());
            out.append(transform.invoke(new RegexMatchResult(single, input)));
            last = matcher.end();
        }
        return out.append(input.substring(last)).toString();
    }

    /** The first match in input, or null. */
    public static PatternMatch firstMatch(LogFormat format, String input) {
        return ImageTools.find(format, input);
    }
}
