package unnamed;

/** Gives the current value of a field. */
public interface ValueSource {
    Object current();
}
