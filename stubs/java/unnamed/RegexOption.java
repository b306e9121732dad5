// Stand-in for kotlin.text.RegexOption (value = the java.util.regex.Pattern flag).
package unnamed;

import java.util.regex.Pattern;

public enum RegexOption {
    IGNORE_CASE(Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE),
    MULTILINE(Pattern.MULTILINE);

    public final int value;

    RegexOption(int value) {
        this.value = value;
    }
}
