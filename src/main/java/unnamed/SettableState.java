package unnamed;

/** A state that can be set. */
public interface SettableState {
    void setValue(Object value);
}
