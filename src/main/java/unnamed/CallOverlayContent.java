// The call overlay's constraint-box content: the watched video at its saved height (a third of the screen when
// none was saved), and under it a handle that drags the height (J111).
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public class CallOverlayContent implements ComposeSlot, androidx.compose.ui.input.pointer.PointerInputEventHandler {
    final float screenHeightDp, density;
    final Object aspect, prefs, videoTrack, egl, stream, fullscreen, minimized;
    final HeightState watchHeight, dragOffset;
    /** The finger's last height on the screen (dp) while it drags the handle. */
    private float lastY;

    public CallOverlayContent(float screenHeightDp, Object aspect, Object watchHeight, Object prefs, float density, Object videoTrack,
            Object egl, Object stream, Object fullscreen, Object dragOffset, Object minimized) {
        this.screenHeightDp = screenHeightDp; this.aspect = aspect; this.watchHeight = (HeightState) watchHeight; this.prefs = prefs;
        this.density = density; this.videoTrack = videoTrack; this.egl = egl; this.stream = stream; this.fullscreen = fullscreen;
        this.dragOffset = (HeightState) dragOffset; this.minimized = minimized;
    }

    private float height() {
        float h = watchHeight.getFloatValue();
        return h <= 0 ? screenHeightDp / 3 : h;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppViews.column(composer, null, () -> {
            VideoCallViewsKt.TrackRenderer((VideoTrack) videoTrack, (EglBase) egl, Mods.size(null, Float.NaN, height()), null, (ComposerImpl) composer, 0, 0);
            Object handle = Mods.fill(Mods.background(Mods.size(null, Float.NaN, 20), Colors.withAlpha(0.4F, AppColors.accent), 4), true, false);
            AppViews.box(composer, PointerInputs.pointerInput(Mods.description(handle, AppViews.string(composer, io.github.syratia.pocketts.R.string.resize_watch)),
                    null, this), null);
        });
        return mo2.a;
    }

    /**
     * The handle's drag moves the height between a fifth and four fifths of the screen; what is dragged up past the
     * smallest height gathers in dragOffset. When the finger lifts, MultiActionTask's default kind minimizes the panel
     * if that passed 56dp, and saves the height.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float y = event.getRawY() / density;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float wanted = height() + dragOffset.get() + y - lastY;
            float kept = Math.max(screenHeightDp / 5, Math.min(screenHeightDp * 4 / 5, wanted));
            watchHeight.set(kept);
            dragOffset.set(Math.min(0, wanted - kept));
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            new MultiActionTask(prefs, dragOffset, minimized, watchHeight, (byte) 9).invoke();
        }
        lastY = y;
        return true;
    }
}
