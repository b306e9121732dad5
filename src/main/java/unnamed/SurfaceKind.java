package unnamed;

/** A stream's source as the video views name it; the values are CallSource's. */
public interface SurfaceKind {
    CallSource CAMERA = CallSource.CAMERA;
    CallSource SCREEN = CallSource.SCREEN;
}
