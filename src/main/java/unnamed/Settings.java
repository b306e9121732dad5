package unnamed;

/** The settings a video panel reads. */
public interface Settings {
}
