package unnamed;

/** A value read as state. */
public interface ObservedValue {
    Object getValue();
}
