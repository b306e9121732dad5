package unnamed;

/** A text edit or action handler. */
public interface EditHandler {
}
