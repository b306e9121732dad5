package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The camera preview's zoom, the second pointer-input layer over PinchHandler: two fingers spreading or
 * closing scale totalScale, kept within zoomRange, and hand it to onZoom. The (state, kind) form is the tap
 * callback of PointerInputLambda kind 1 (kind 7).
 */
public final class DragHandler implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final float[] totalScale;
    public final MutableState zoomRange;
    public final ChangeListener onZoom;
    public final MutableState state;
    public final byte kind;
    /** The fingers' distance at the last move, 0 while fewer than two are down. */
    private float spread;

    public DragHandler(float[] totalScale, MutableState zoomRange, ChangeListener onZoom) {
        this.totalScale = totalScale;
        this.zoomRange = zoomRange;
        this.onZoom = onZoom;
        this.state = null;
        this.kind = 0;
    }

    public DragHandler(MutableState state, byte kind) {
        this.totalScale = null;
        this.zoomRange = null;
        this.onZoom = null;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                spread = spread(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (zoomRange != null && spread > 0 && event.getPointerCount() > 1) {
                    float now = spread(event);
                    FloatRange range = (FloatRange) zoomRange.getValue();
                    totalScale[0] = Math.max(range.start, Math.min(range.end, totalScale[0] * now / spread));
                    spread = now;
                    onZoom.invoke(totalScale[0]);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                spread = 0;
                break;
            default:
        }
        return true;
    }

    private static float spread(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
