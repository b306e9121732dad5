// Stand-in for kotlin.text.Regex (find/findAll on java.util.regex) and, with the no-arg constructor,
// kotlin.jvm.internal.Ref.ObjectRef (a mutable holder: value/element/entry/owner/task).
package unnamed;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageTools {
    public final Pattern pattern;
    public Object value;
    public Object element;
    public Object entry;
    public Object owner;
    public Object task;

    public ImageTools() {
        this.pattern = null;
    }

    public ImageTools(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public ImageTools(String regex, RegexOption option) {
        this.pattern = Pattern.compile(regex, option.value);
    }

    public ImageTools(String regex, Set options) {
        int flags = 0;
        for (Object o : options) flags |= ((RegexOption) o).value;
        this.pattern = Pattern.compile(regex, flags);
    }

    /** Regex.find(input): the first match, or null. */
    public static RegexMatchResult find(ImageTools regex, CharSequence input) {
        return MathUtil.find(regex.pattern.matcher(input), 0, input);
    }

    /** Regex.findAll(input): the matches, found lazily. */
    public static RegexMatchSequence findAll(ImageTools regex, CharSequence input) {
        return new RegexMatchSequence(regex, input);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    public String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }

    @Override
    public String toString() {
        return pattern != null ? pattern.toString() : String.valueOf(value);
    }

    /** Kotlin Regex.matches(input) under another name. */
    public boolean isValid(CharSequence input) {
        return matches(input);
    }

    public static RegexMatchResult find(java.util.regex.Pattern pattern, CharSequence input) {
        return MathUtil.find(pattern.matcher(input), 0, input);
    }
}
