package unnamed;

/** A handle of a lazy list. */
public interface ListHandle {
}
