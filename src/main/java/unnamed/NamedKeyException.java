/*
 * Exception type that passes its message and extra byte unchanged to NamedKeyBase.
 */
package unnamed;

public final class NamedKeyException extends NamedKeyBase {
    public NamedKeyException(String message, byte extra) {
       super(message, extra);
    }
}
