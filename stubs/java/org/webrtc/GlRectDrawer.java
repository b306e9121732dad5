// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class GlRectDrawer {
    public void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight, int viewportX, int viewportY, int viewportWidth, int viewportHeight) {}

    public void release() {}
}
