// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class GlTextureFrameBuffer {
    private static int nextId = 1;
    private final int pixelFormat;
    private final int textureId;
    private final int frameBufferId;
    private int width;
    private int height;

    public GlTextureFrameBuffer(int pixelFormat) {
        this.pixelFormat = pixelFormat;
        synchronized (GlTextureFrameBuffer.class) {
            textureId = nextId++;
            frameBufferId = nextId++;
        }
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public int getTextureId() { return textureId; }

    public int getFrameBufferId() { return frameBufferId; }
}
