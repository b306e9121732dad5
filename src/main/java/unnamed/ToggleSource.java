package unnamed;

/** A composition local's toggle state. */
public interface ToggleSource {
}
