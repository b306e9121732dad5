// Stand-in for kotlin.text.RegexOption under another name.
package unnamed;

public final class RegexFlag {
    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
}
