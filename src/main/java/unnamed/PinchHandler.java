package unnamed;

/** Pinch-to-zoom on the camera preview (TODO(H): pointer input is not delivered by the view stand-in). */
public final class PinchHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final Object totalScale;
    public final Object onZoom;
    public final Object aspectUpdated;
    public final Object frameCounter;
    public final Object onTrackingEnabled;
    public final Object focusPoint;

    public PinchHandler(Object totalScale, Object onZoom, Object aspectUpdated, Object frameCounter, Object onTrackingEnabled, Object focusPoint) {
        this.totalScale = totalScale;
        this.onZoom = onZoom;
        this.aspectUpdated = aspectUpdated;
        this.frameCounter = frameCounter;
        this.onTrackingEnabled = onTrackingEnabled;
        this.focusPoint = focusPoint;
    }
}
