package unnamed;

/** The part a back lens plays among the phone's cameras. */
public enum CameraRole {
    MAIN, ULTRA_WIDE, TELEPHOTO
}
