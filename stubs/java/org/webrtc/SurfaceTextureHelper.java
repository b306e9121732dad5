// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Owns a thread and a surface texture. Whatever the producer (camera, screen or an EglBase) puts
// into the texture reaches the listener as texture frames; a camera or screen producer is
// simulated by one frame every 33 ms while a size is set and a listener is attached.
public class SurfaceTextureHelper {
    private static final Map<SurfaceTexture, SurfaceTextureHelper> BY_TEXTURE = new ConcurrentHashMap<>();

    private final HandlerThread thread;
    private final Handler handler;
    private final SurfaceTexture surfaceTexture;
    private volatile VideoSink listener;
    private volatile int width;
    private volatile int height;
    private volatile long lastSwapMs;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener == null) return;
            if (SystemClock.uptimeMillis() - lastSwapMs > 100) produce(SystemClock.elapsedRealtimeNanos());
            handler.postDelayed(this, 33);
        }
    };

    private SurfaceTextureHelper(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
        surfaceTexture = new SurfaceTexture(0);
        BY_TEXTURE.put(surfaceTexture, this);
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    static SurfaceTextureHelper forTexture(SurfaceTexture texture) {
        return texture == null ? null : BY_TEXTURE.get(texture);
    }

    public Handler getHandler() { return handler; }

    public SurfaceTexture getSurfaceTexture() { return surfaceTexture; }

    public void setTextureSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void startListening(VideoSink sink) {
        listener = sink;
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 33);
    }

    public void stopListening() {
        listener = null;
        handler.removeCallbacks(tick);
    }

    void deliverFrame(long timestampNs) {
        lastSwapMs = SystemClock.uptimeMillis();
        handler.post(() -> produce(timestampNs));
    }

    private void produce(long timestampNs) {
        VideoSink sink = listener;
        if (sink == null || width <= 0 || height <= 0) return;
        VideoFrame frame = new VideoFrame(new TextureBufferImpl(width, height, new android.graphics.Matrix()), 0, timestampNs);
        sink.onFrame(frame);
        frame.release();
    }

    public void dispose() {
        stopListening();
        BY_TEXTURE.remove(surfaceTexture);
        surfaceTexture.release();
        thread.quitSafely();
    }
}
