package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The camera preview's tap to focus (the zoom is DragHandler's): a tap on the picture (the centred part of
 * the view that has the preview's aspect), once a frame has shown, marks the focus point and hands its place
 * in the picture (0..1 across and down) to onTrackingEnabled.
 */
public final class PinchHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final float[] totalScale;
    public final ChangeListener onZoom;
    public final MutableState aspectUpdated;
    public final AtomicInteger frameCounter;
    public final Acceptor onTrackingEnabled;
    public final MutableState focusPoint;
    /** A second finger came down, so the gesture is no tap. */
    private boolean pinched;
    private float downX;
    private float downY;

    public PinchHandler(float[] totalScale, ChangeListener onZoom, MutableState aspectUpdated, AtomicInteger frameCounter, Acceptor onTrackingEnabled,
            MutableState focusPoint) {
        this.totalScale = totalScale;
        this.onZoom = onZoom;
        this.aspectUpdated = aspectUpdated;
        this.frameCounter = frameCounter;
        this.onTrackingEnabled = onTrackingEnabled;
        this.focusPoint = focusPoint;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                pinched = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                pinched = true;
                break;
            case MotionEvent.ACTION_UP:
                float moved = (float) Math.hypot(event.getX() - downX, event.getY() - downY);
                if (!pinched && moved <= ViewConfiguration.get(view.getContext()).getScaledTouchSlop() && frameCounter.get() > 0) {
                    focus(view, event.getX(), event.getY());
                }
                break;
            default:
        }
        return true;
    }

    private void focus(View view, float x, float y) {
        float aspect = ((Number) aspectUpdated.getValue()).floatValue();
        float width = Math.min(view.getWidth(), view.getHeight() * aspect);
        float height = width / aspect;
        float across = (x - (view.getWidth() - width) / 2) / width;
        float down = (y - (view.getHeight() - height) / 2) / height;
        if (across < 0 || across > 1 || down < 0 || down > 1) {
            return;
        }
        focusPoint.setValue(new PackedOffset((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL));
        onTrackingEnabled.invoke(across, down);
    }
}
