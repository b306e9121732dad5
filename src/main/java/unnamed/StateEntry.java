package unnamed;

/** An entry of a saveable-state registry. */
public interface StateEntry {
}
