// Stand-in for the Kotlin string-concatenation helper used in an OkHttp message.
package unnamed;

public abstract class MessageText {
    public static String withValue(long value, String prefix) {
        return prefix + value;
    }
}
