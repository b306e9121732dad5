// Stand-in for the log formatting helper: a marked entry (type ordinal, then the value), as LogRedactorKt.formatEntry.
package unnamed;

public final class LogUtil {
    public static final LogFormat formatter = LogRedactorKt.tagFormatter;

    public static String format(Enum type, String value) {
        return type.ordinal() + (value == null ? "" : value);
    }
}
