// The call overlay's constraint-box content: the watched video at its saved height (a third of the screen when
// none was saved).
package unnamed;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

public class CallOverlayContent implements ComposeSlot {
    final float screenHeightDp, density;
    final Object aspect, prefs, videoTrack, egl, stream, fullscreen, minimized;
    final HeightState watchHeight, dragOffset;

    public CallOverlayContent(float screenHeightDp, Object aspect, Object watchHeight, Object prefs, float density, Object videoTrack,
            Object egl, Object stream, Object fullscreen, Object dragOffset, Object minimized) {
        this.screenHeightDp = screenHeightDp; this.aspect = aspect; this.watchHeight = (HeightState) watchHeight; this.prefs = prefs;
        this.density = density; this.videoTrack = videoTrack; this.egl = egl; this.stream = stream; this.fullscreen = fullscreen;
        this.dragOffset = (HeightState) dragOffset; this.minimized = minimized;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        float h = watchHeight.getFloatValue() + dragOffset.getFloatValue();
        if (h <= 0) h = screenHeightDp / 3;
        VideoCallViewsKt.TrackRenderer((VideoTrack) videoTrack, (EglBase) egl, Mods.size(null, Float.NaN, h), null, (ComposerImpl) composer, 0, 0);
        return mo2.a;
    }
}
