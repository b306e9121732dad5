package unnamed;

/** A sound pack import failed; the message is shown to the user. */
public final class SoundPackException extends Exception {
    public SoundPackException(String message) {
        super(message);
    }
}
