// The call overlay's constraint-box content: the watched video at its saved height (a third of the screen when
// none was saved), and under it a handle that drags the height.
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public class CallOverlayContent implements ComposeSlot, androidx.compose.ui.input.pointer.PointerInputEventHandler, View.OnLayoutChangeListener {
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

    /** The largest height (dp) at which the handle (under the video, in their column) shows: down to where the window or the panel cuts the column. */
    private float largest(View handle) {
        View column = (View) handle.getParent();
        Rect shown = new Rect();
        int[] at = new int[2];
        column.getGlobalVisibleRect(shown);
        column.getLocationInWindow(at);
        return (shown.bottom - at[1] - handle.getHeight()) / density;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AppViews.column(composer, null, () -> {
            VideoCallViewsKt.TrackRenderer((VideoTrack) videoTrack, (EglBase) egl, Mods.size(null, Float.NaN, height()), null, (ComposerImpl) composer, 0, 0);
            Object handle = Mods.fill(Mods.background(Mods.size(null, Float.NaN, 20), Colors.withAlpha(0.4F, AppColors.accent), 4), true, false);
            AppViews.box(composer, PointerInputs.pointerInput(Mods.description(Mods.then(handle, new Mods.El() {
                // the handle's layouts come to this pass's content (the last one's listener, kept in the tag, goes)
                @Override protected void apply(View v) {
                    v.removeOnLayoutChangeListener((View.OnLayoutChangeListener) v.getTag());
                    v.setTag(CallOverlayContent.this);
                    v.addOnLayoutChangeListener(CallOverlayContent.this);
                }
            }), AppViews.string(composer, io.github.syratia.pocketts.R.string.resize_watch)), null, this), null);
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

    /** Once laid out, a height too large for the handle to show (dragged, or restored after a restart) shrinks to the largest. */
    @Override
    public void onLayoutChange(View handle, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float kept = Math.max(screenHeightDp / 5, Math.min(largest(handle), height()));
        if (kept < height()) watchHeight.set(kept);
    }
}
