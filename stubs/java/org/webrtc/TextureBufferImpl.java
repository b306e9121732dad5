// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import android.graphics.Matrix;

// A texture frame reduced to its size and the transform applied to it.
public class TextureBufferImpl implements VideoFrame.Buffer {
    private final int width;
    private final int height;
    public final Matrix transformMatrix;

    public TextureBufferImpl(int width, int height, Matrix transformMatrix) {
        this.width = width;
        this.height = height;
        this.transformMatrix = transformMatrix;
    }

    @Override
    public int getWidth() { return width; }

    @Override
    public int getHeight() { return height; }

    public TextureBufferImpl applyTransformMatrix(Matrix matrix, int newWidth, int newHeight) {
        Matrix combined = new Matrix(transformMatrix);
        combined.preConcat(matrix);
        return new TextureBufferImpl(newWidth, newHeight, combined);
    }
}
