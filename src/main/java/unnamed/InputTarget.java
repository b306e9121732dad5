package unnamed;

/** What an input panel writes to. */
public interface InputTarget {
}
