package unnamed;

/** Holds the capturer in use by the stream manager; no members are read. */
public final class CapturerHolder {
}
