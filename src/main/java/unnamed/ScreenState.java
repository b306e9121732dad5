package unnamed;

/** The server info screen's state. */
public interface ScreenState {
}
