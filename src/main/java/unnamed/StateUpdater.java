// The screens' lambdas: kinds 14/15 write a text field's state; 0/1 are the view factories of the video views
// (VideoCallViewsKt.TrackRenderer / RenderTrackFrame).
package unnamed;

import android.content.Context;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class StateUpdater implements ChangeListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final byte kind;

    public StateUpdater(Object state, byte kind) {
        this(state, null, null, null, kind);
    }

    /** Kinds 0/1: (egl, state of the size callback, aspect-ratio state, renderer holder). */
    public StateUpdater(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object f(Object arg) {
        if (kind == 14 || kind == 15) {
            ((MutableState) a).setValue(arg);
            return mo2.a;
        }
        // The view: a renderer whose frame size sets the aspect ratio and reaches the latest callback.
        SurfaceViewRenderer view = new SurfaceViewRenderer((Context) arg);
        view.init(((EglBase) a).getEglBaseContext(), new RendererCommon.RendererEvents() {
            @Override
            public void onFirstFrameRendered() {
            }

            @Override
            public void onFrameResolutionChanged(int width, int height, int rotation) {
                boolean turned = rotation == 90 || rotation == 270;
                int w = turned ? height : width, h = turned ? width : height;
                if (w > 0 && h > 0) ((MutableState) c).setValue((float) w / h);
                Object callback = ((StateValue) b).getValue();
                if (callback != null) Fn.call2(callback, w, h);
            }
        });
        view.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        ((MutableState) d).setValue(kind == 0 ? view : new FrameTarget(view));
        return view;
    }

    /** What RenderTrackFrame's sink draws into: hands the frames on to the view. */
    static final class FrameTarget extends TextureRenderer implements RenderTarget, VideoSink {
        final SurfaceViewRenderer view;

        FrameTarget(SurfaceViewRenderer view) {
            this.view = view;
        }

        @Override
        public void onFrame(VideoFrame frame) {
            view.onFrame(frame);
        }
    }
}
