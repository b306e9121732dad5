// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

// Counts the frames it is given and reports the first frame and size changes on the main thread.
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private final Handler main = new Handler(Looper.getMainLooper());
    private RendererCommon.RendererEvents events;
    private volatile boolean initialized;
    private volatile boolean mirror;
    private volatile int frames;
    private int width;
    private int height;
    private int rotation;

    public SurfaceViewRenderer(android.content.Context context) { super(context); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        initialized = true;
    }

    public void release() {
        initialized = false;
        events = null;
    }

    public void setMirror(boolean mirror) { this.mirror = mirror; }

    public void setScalingType(RendererCommon.ScalingType scalingType) {}

    public void setEnableHardwareScaler(boolean enabled) {}

    public int getFrameCount() { return frames; }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) return;
        int w = frame.getRotatedWidth();
        int h = frame.getRotatedHeight();
        int r = frame.getRotation();
        boolean first = frames++ == 0;
        boolean changed;
        synchronized (this) {
            changed = w != width || h != height || r != rotation;
            width = w;
            height = h;
            rotation = r;
        }
        RendererCommon.RendererEvents e = events;
        if (e == null) return;
        if (first) main.post(e::onFirstFrameRendered);
        if (changed) main.post(() -> e.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), r));
    }
}
