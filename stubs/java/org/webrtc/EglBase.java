// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import android.graphics.SurfaceTexture;

public class EglBase {
    public interface Context {}

    private final Context context = new Context() {};
    private SurfaceTexture surface;

    public static EglBase create() { return new EglBase(); }

    public static EglBase create(Context shared) { return new EglBase(); }

    public Context getEglBaseContext() { return context; }

    public void createSurface(SurfaceTexture texture) { surface = texture; }

    public void makeCurrent() {}

    public void releaseSurface() { surface = null; }

    public void release() { surface = null; }

    // Swapping hands a frame to the helper that owns the surface texture, as a GL producer would.
    public void swapBuffers(long timestampNs) {
        SurfaceTextureHelper helper = SurfaceTextureHelper.forTexture(surface);
        if (helper != null) helper.deliverFrame(timestampNs);
    }
}
