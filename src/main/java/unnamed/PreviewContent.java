package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/**
 * The minimized watched stream's floating preview: the video with buttons that expand the panel again (onCancel) and stop
 * watching (onCommit); a drag moves it within the screen.
 */
public final class PreviewContent implements Acceptor, androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final float width;
    public final float height;
    public final String description;
    public final Action onCancel;
    public final MutableState offset;
    public final VideoTrack videoTrack;
    public final EglBase egl;
    public final StreamState stream;
    public final Action onCommit;
    final float screenWidthPx, density, maxHeightPx;
    /** The finger's last place on the screen (px) while it drags the preview. */
    private float lastX, lastY;

    public PreviewContent(float width, float height, String description, float screenWidthPx, float density, float maxHeightPx, Action onCancel,
            MutableState offset, VideoTrack videoTrack, EglBase egl, StreamState stream, Action onCommit) {
        this.width = width;
        this.height = height;
        this.description = description;
        this.onCancel = onCancel;
        this.offset = offset;
        this.videoTrack = videoTrack;
        this.egl = egl;
        this.stream = stream;
        this.onCommit = onCommit;
        this.screenWidthPx = screenWidthPx;
        this.density = density;
        this.maxHeightPx = maxHeightPx;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppViews.column(composer, PointerInputs.pointerInput(Mods.description(Mods.size(null, width, Float.NaN), description), null, this), () -> {
            VideoCallViewsKt.TrackRenderer(videoTrack, egl, Mods.size(null, width, height), null, (ComposerImpl) composer, 0, 0);
            AppViews.row(composer, null, () -> {
                AppViews.button(composer, AppViews.string(composer, R.string.expand), true, null, () -> AppViews.call(onCancel));
                AppViews.button(composer, AppViews.string(composer, R.string.close), true, null, () -> AppViews.call(onCommit));
            });
        });
        return UnitValue.INSTANCE;
    }

    /** The finger's moves move the offset by as much, kept within the screen by packSize with the whole preview's height, buttons included. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            long at = ((PackedOffset) offset.getValue()).packed;
            offset.setValue(new PackedOffset(VideoCallViewsKt.packSize(screenWidthPx, width, density, maxHeightPx, view.getHeight() / density,
                    OffsetBits.getX(at) + event.getRawX() - lastX, OffsetBits.getY(at) + event.getRawY() - lastY)));
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return true;
    }
}
