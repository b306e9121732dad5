package unnamed;

/** An action that takes an index. */
public interface IndexedAction {
}
