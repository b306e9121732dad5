package unnamed;

/** What a share streams: the camera or the screen; code is the protocol's stream type. */
public enum CallSource implements SurfaceKind {
    CAMERA(1), SCREEN(2);

    public final long code;

    CallSource(long code) {
        this.code = code;
    }
}
