package unnamed;

/** A tag attached to a value. */
public interface ValueTag {
}
