// Stand-in for kotlin.text.RegexOption under another name.
package unnamed;

public final class MatchOption {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
}
