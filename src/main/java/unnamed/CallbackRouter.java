/*
 * Routes callbacks from several sources through one class. A kind byte chooses the behavior, and
 * an untyped owner object is cast to whatever that kind expects. As a video sink it forwards
 * frames to a dual capturer's observer (kind 1), re-orients camera frames before handing them on
 * (kind 3), or passes them to a video source (any other kind). As an audio buffer callback it
 * fills the outgoing buffer from a stream manager's sound capture ring, or with silence when there
 * is no capture; accept and registerListener treat the owner as a state holder and as an acceptor.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.Display;

import java.nio.ByteBuffer;

import org.webrtc.CapturerObserver;
import org.webrtc.TextureBufferImpl;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;
import org.webrtc.audio.JavaAudioDeviceModule;

/**
 * The kind is fixed at construction; an owner whose type does not match the path taken fails with
 * a ClassCastException at the cast.
 */
public final class CallbackRouter implements RestoreCallback, VideoSink, JavaAudioDeviceModule.AudioBufferCallback {
    public final byte kind;
    public final Object owner;

    /**
     * The listener is read from the owner's state on every call, so replacing the state value
     * redirects later changes.
     */
    @Override
    public final void accept(Object obj) {
        ((ChangeListener) ((MutableState) this.owner).getValue()).onChange(obj);
    }

    public final void registerListener() {
        Acceptor acceptor = (Acceptor) this.owner;
        synchronized (ComputeLock.lock) {
            // Holding ComputeLock.lock makes the read of listeners and the write of the combined
            // collection one step, so concurrent registrations are not lost.
            ComputeLock.listeners = CollectionUtils.plus(ComputeLock.listeners, acceptor);
        }
    }

    @Override // org.webrtc.VideoSink
    public final void onFrame(VideoFrame videoFrame) {
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 1:
                CapturerObserver observer = ((DualCameraCapturer) obj).observer;
                // An unset observer goes to Intrinsics.throwUninitialized rather than the frame
                // being dropped silently.
                if (observer == null) {
                    Intrinsics.throwUninitialized("observer");
                    throw null;
                }
                observer.onFrameCaptured(videoFrame);
                return;
            case 3:
                CameraCapturer cameraCapturer = (CameraCapturer) obj;
                videoFrame.getClass();
                CameraInfo cameraInfo = cameraCapturer.settings;
                // Frames that arrive while there is no capture session never reach the observer.
                if (cameraCapturer.captureSession != null) {
                    // Mirror front-camera frames and rotate by sensor and display orientation
                    Matrix matrix = new Matrix();
                    // The pre-calls compose around the texture centre: points are shifted by -0.5,
                    // rotated by minus the sensor orientation, mirrored horizontally for front
                    // cameras, then shifted back by 0.5, so flip and rotation pivot on the centre
                    // rather than a corner.
                    matrix.preTranslate(0.5f, 0.5f);
                    if (cameraInfo.front) {
                        matrix.preScale(-1.0f, 1.0f);
                    }
                    matrix.preRotate(-cameraInfo.sensorOrientation);
                    matrix.preTranslate(-0.5f, -0.5f);
                    VideoFrame.Buffer buffer = videoFrame.getBuffer();
                    buffer.getClass();
                    TextureBufferImpl textureBufferImpl = (TextureBufferImpl) buffer;
                    TextureBufferImpl textureBufferImplApplyTransformMatrix = textureBufferImpl.applyTransformMatrix(matrix, textureBufferImpl.getWidth(), textureBufferImpl.getHeight());
                    int i = cameraInfo.sensorOrientation;
                    Display display = cameraCapturer.display;
                    // The display rotation index (0 to 3) times 90 gives degrees; with no display
                    // it counts as 0.
                    int rotation = (display != null ? display.getRotation() : 0) * 90;
                    if (!cameraInfo.front) {
                        // Back cameras turn the other way: a display term of 90 becomes (360 - 90)
                        // % 360 = 270, while 0 stays 0.
                        rotation = (360 - rotation) % 360;
                    }
                    // The rotation is sensor orientation plus the display term modulo 360; for
                    // example, sensor 90 on a back camera with display term 270 gives 0.
                    VideoFrame videoFrame2 = new VideoFrame(textureBufferImplApplyTransformMatrix, (i + rotation) % 360, videoFrame.getTimestampNs());
                    CapturerObserver cameraObserver = cameraCapturer.observer;
                    if (cameraObserver == null) {
                        Intrinsics.throwUninitialized("observer");
                        throw null;
                    }
                    cameraObserver.onFrameCaptured(videoFrame2);
                    // The new frame is released as soon as the observer returns, so an observer
                    // that keeps it past the call must retain it itself.
                    videoFrame2.release();
                }
                return;
            default:
                VideoSource.b((VideoSource) obj, videoFrame);
                return;
        }
    }

    @Override // org.webrtc.audio.JavaAudioDeviceModule.AudioBufferCallback
    public final long onBuffer(ByteBuffer byteBuffer, int i, int i2, int i3, int i4, long j) {
        StreamManager streamManager = (StreamManager) this.owner;
        // Any nonzero fourth argument leaves the buffer untouched.
        if (i4 == 0) {
            int iCapacity = byteBuffer.capacity();
            SoundCapture soundCapture = streamManager.soundCapture;
            if (soundCapture != null) {
                synchronized (soundCapture) {
                    // The capture is initialised lazily from the first buffer's format and
                    // capacity.
                    if (!soundCapture.started) {
                        soundCapture.init(i, i2, i3, iCapacity);
                    }
                    soundCapture.meter.update(iCapacity, i, i2, i3);
                    int iMin;
                    // Copies up to the available bytes from the ring, starting at readPos and
                    // wrapping. For example, a ring of 8 with readPos 6, available 5 and capacity
                    // 4 copies indices 6, 7, 0 and 1, leaving readPos at 2 and available at 1.
                    synchronized (soundCapture.lock) {
                        int i5 = soundCapture.available;
                        iMin = Math.min(i5, iCapacity);
                        byte[] bArr = soundCapture.ring;
                        for (int i6 = 0; i6 < iMin; i6++) {
                            byteBuffer.put(i6, bArr[(soundCapture.readPos + i6) % bArr.length]);
                        }
                        // A zero-length ring would make the modulo divide by zero, so readPos is
                        // reset to 0 in that case.
                        soundCapture.readPos = bArr.length == 0 ? 0 : (soundCapture.readPos + iMin) % bArr.length;
                        soundCapture.available = i5 - iMin;
                    }
                    // Bytes beyond what the ring supplied are zeroed, so an underrun plays as
                    // silence rather than as stale data.
                    for (int i7 = iMin; i7 < iCapacity; i7++) {
                        byteBuffer.put(i7, (byte) 0);
                    }
                    // 16-bit little-endian samples: track the peak amplitude
                    if (i == 2) {
                        IntProgression ysStep = MathUtil.step(MathUtil.range(0, iMin - 1), 2);
                        int i8 = ysStep.first;
                        int i9 = ysStep.last;
                        int i10 = ysStep.step;
                        // The range check covers both step signs; with iMin of 0 the range 0..-1
                        // is empty and the scan is skipped.
                        if (i10 > 0 && i8 <= i9 || i10 < 0 && i9 <= i8) {
                            while (true) {
                                // The low byte is masked and the high byte is sign-extended
                                // through the short cast. For example, bytes 0x00 and 0x80 give
                                // -32768, whose absolute value 32768 becomes the peak.
                                int iAbs = Math.abs((short) ((byteBuffer.get(i8) & 0xff) | (byteBuffer.get(i8 + 1) << 8)));
                                if (iAbs > soundCapture.peak) {
                                    soundCapture.peak = iAbs;
                                }
                                if (i8 == i9) {
                                    break;
                                }
                                i8 += i10;
                            }
                        }
                    }
                    // advance receives both the number of bytes supplied from the ring and the
                    // number requested.
                    soundCapture.advance(iMin, iCapacity);
                }
            } else {
                // Without a sound capture, the whole buffer is zeroed and only the stats options
                // record the format.
                for (int i11 = 0; i11 < iCapacity; i11++) {
                    byteBuffer.put(i11, (byte) 0);
                }
                streamManager.statsOptions.update(iCapacity, i, i2, i3);
            }
        }
        return j;
    }

    public CallbackRouter(Object obj, byte b) {
        this.kind = b;
        this.owner = obj;
    }
}
