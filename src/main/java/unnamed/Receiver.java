package unnamed;

/** Takes a finished value from a form (favorite, identity, settings...). */
public interface Receiver {
    Object receive(Object value);
}
