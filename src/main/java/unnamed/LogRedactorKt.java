/*
 * Gives log text helpers: a chain of pattern formatters that replace sensitive pieces with
 * placeholders, a compact entry format, and a fixed set of package names. All formatters are
 * static and built once when the class loads.
 */
package unnamed;

import java.util.Set;

public final class LogRedactorKt {
    public static final LogFormat tagFormatter = new LogFormat("");
    public static final LogFormat linkRedactor = new LogFormat("");
    public static final LogFormat emailRedactor = new LogFormat("");
    public static final LogFormat addressRedactor = new LogFormat("");
    public static final LogFormat digitRedactor = new LogFormat("");
    public static final LogFormat numberRedactor = new LogFormat("");
    /**
     * Package names such as java, kotlin, android and androidx, built once into a set.
     */
    public static final Set reservedPackages = ByteUtil.setOf(new String[]{"java", "javax", "jdk", "", "kotlin", "kotlinx", "android", "androidx", "dalvik", "libcore", "", "org", "", "", ""});
    public static final LogFormat keyRedactor = new LogFormat("");

    // Other names callers read: the same formatter, and the lazily made pattern set.
    public static final ImageTools PATTERN = tagFormatter, tools = tagFormatter;
    public static final LazyPattern patterns = new LazyPattern();

    /** Same as formatEntry. */
    public static String entry(FormatType formatType, Object value) {
        return formatEntry(formatType, value);
    }

    /** Redacts the text the way its part says (LogRedactor). */
    public static String redact(MessagePart part, String text) {
        return LogRedactor.redact(part, text);
    }

    /**
     * Puts the format type's ordinal first, then the value; a null value adds nothing.
     */
    public static String formatEntry(FormatType formatType, Object value) {
        StringBuilder sb = new StringBuilder();
        sb.append(formatType.ordinal());
        sb.append("");
        sb.append(value == null ? "" : value);
        sb.append("");
        return sb.toString();
    }

    /**
     * Each stage runs on the previous stage's output in this order: links, emails, addresses,
     * digits, numbers, keys. Later patterns therefore see placeholders such as [link] in place of
     * the text they replaced.
     */
    public static String redact(String text) {
        String input = text;
        // The digit and number stages compute their replacements with these tasks, where the other
        // stages use a fixed placeholder.
        SecurityLevelTask securityLevelTask = new SecurityLevelTask((byte) 16);
        SecurityLevelTask securityLevelTask2 = new SecurityLevelTask((byte) 17);
        return keyRedactor.replace(numberRedactor.replaceWith(digitRedactor.replaceWith(addressRedactor.replace(emailRedactor.replace(linkRedactor.replace(input, "[link]"), "[email]"), "[address]"), securityLevelTask), securityLevelTask2), "[key]");
    }
}
