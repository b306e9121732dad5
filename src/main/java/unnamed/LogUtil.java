// The log formatting helper: a marked entry, as LogRedactorKt.formatEntry.
package unnamed;

public final class LogUtil {
    public static final LogFormat formatter = LogRedactorKt.tagFormatter;

    public static String format(FormatType type, String value) {
        return LogRedactorKt.formatEntry(type, value);
    }
}
