package unnamed;

/** Keyboard options of a text field. */
public interface KeyboardConfig {
}
