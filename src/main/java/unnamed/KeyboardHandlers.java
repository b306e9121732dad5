package unnamed;

/** Keyboard actions of a text field. */
public interface KeyboardHandlers {
}
