package unnamed;

public enum SurfaceKind {
    CAMERA, SCREEN
}
