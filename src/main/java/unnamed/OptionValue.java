package unnamed;

/** A chosen option. */
public interface OptionValue {
}
