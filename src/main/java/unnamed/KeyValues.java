package unnamed;

/** Key/value rows. */
public interface KeyValues {
}
