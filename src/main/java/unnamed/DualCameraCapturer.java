/*
 * Combines two camera streams into one WebRTC video source. startCapture opens a camera for each
 * id in cameraIds, each with its own SurfaceTextureHelper, and reports the start to the observer
 * stored by initialize, so initialize must run first. renderFrame draws each frame full-size onto
 * an EGL surface built on the output helper's texture. Once updatePipFrame has filled the
 * offscreen pipFrameBuffer, renderFrame also overlays that smaller copy with a white border near
 * the corner at the largest x and y. Start and stop tasks are pushed to a dedicated handler thread
 * and waited on. stopCapture undoes startCapture, and dispose ends that thread.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.CapturerObserver;
import org.webrtc.EglBase;
import org.webrtc.GlRectDrawer;
import org.webrtc.GlTextureFrameBuffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameDrawer;

public final class DualCameraCapturer implements VideoCapturer {
    public final Context context;
    public final EglBase.Context eglContext;
    public final Parameter cameraIds;
    public final ActionHandler cameraEventsHandler;
    public final CallStateAction cameraEnumerator;
    public final HandlerThread thread;
    public final Handler handler;
    /**
     * Each entry pairs a started CameraCapturer (first) with the SurfaceTextureHelper it was
     * initialized with (second); startCapture fills the list and stopCapture empties it.
     */
    public final CopyOnWriteArrayList<Parameter> capturers;
    public final VideoFrameDrawer frameDrawer;
    /**
     * Passed to drawRgb for the overlay, so the offscreen texture is drawn without any transform.
     */
    public final float[] identityMatrix;
    /**
     * Read when startCapture picks the primary camera: the camera whose isFront flag equals this
     * value gets the requested format.
     */
    public volatile boolean frontPrimary;
    public volatile boolean frontMirrored;
    public CapturerObserver observer;
    public boolean started;
    public EglBase eglBase;
    public GlRectDrawer rgbDrawer;
    public SurfaceTextureHelper surfaceHelper;
    public boolean pipVisible;
    public GlTextureFrameBuffer pipFrameBuffer;
    /**
     * Output size from the last resize in renderFrame; it starts at 0, so the first frame whose
     * rounded size differs from 0x0 triggers a resize.
     */
    public int outputWidth;
    public int outputHeight;

    public DualCameraCapturer(final Context context,
                              final EglBase.Context eglContext,
                              final Parameter cameraIds,
                              final ActionHandler cameraEventsHandler,
                              final CallStateAction cameraEnumerator) {
        super();
        this.context = Objects.requireNonNull(context);
        this.eglContext = eglContext;
        this.cameraIds = cameraIds;
        this.cameraEventsHandler = cameraEventsHandler;
        this.cameraEnumerator = cameraEnumerator;
        // This thread runs the start and stop tasks that startCapture and stopCapture wait for,
        // and it lives until dispose.
        final HandlerThread handlerThread = new HandlerThread("dual-camera");
        handlerThread.start();
        this.thread = handlerThread;
        this.handler = new Handler(this.thread.getLooper());
        this.capturers = new CopyOnWriteArrayList<>();
        this.frameDrawer = new VideoFrameDrawer();
        final float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);
        this.identityMatrix = matrix;
    }

    // Draws the main frame to the output surface and overlays the picture-in-picture frame when present.
    public final void renderFrame(final VideoFrame frame) {
        final EglBase eglBase = this.eglBase;
        // Until the EGL base is set there is no surface to draw on, so frames are dropped.
        if (eglBase == null) {
            return;
        }
        // Both sides are rounded down to an even number: a 1281x721 frame gives 1280x720.
        final int width = frame.getRotatedWidth() / 2 << 1;
        final int height = frame.getRotatedHeight() / 2 << 1;
        // On a size change the surface texture buffer and texture size are updated first. The EGL
        // window surface is then recreated on that texture and made current again, so later
        // drawing targets the new size.
        if (width != this.outputWidth || height != this.outputHeight) {
            this.outputWidth = width;
            this.outputHeight = height;
            SurfaceTextureHelper out = this.surfaceHelper;
            if (out == null) {
                Checks.throwUninitialized("out");
                throw null;
            }
            out.getSurfaceTexture().setDefaultBufferSize(width, height);
            out = this.surfaceHelper;
            if (out == null) {
                Checks.throwUninitialized("out");
                throw null;
            }
            out.setTextureSize(width, height);
            eglBase.releaseSurface();
            out = this.surfaceHelper;
            if (out == null) {
                Checks.throwUninitialized("out");
                throw null;
            }
            eglBase.createSurface(out.getSurfaceTexture());
            eglBase.makeCurrent();
        }
        // Binding framebuffer 0 undoes any offscreen binding, and the full viewport and black
        // clear cover the whole output before the main frame fills it.
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glViewport(0, 0, width, height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
        frameDrawer.drawFrame(frame, this.rgbDrawer, null, 0, 0, width, height);
        final GlTextureFrameBuffer pipFrameBuffer = this.pipFrameBuffer;
        // The overlay appears only after updatePipFrame has given the buffer a nonzero width.
        if (this.pipVisible && pipFrameBuffer != null && pipFrameBuffer.getWidth() > 0) {
            // The overlay is 32% of the shorter side wide and keeps the buffer's aspect ratio,
            // with a 3% margin. For a 1280x720 output and a 480x270 buffer, pipWidth is 230,
            // pipHeight 129 and margin 21, giving x 1029 and y 570, with a border of max(2,
            // 720/240) = 3.
            final int min = Math.min(width, height);
            final double minSize = min;
            final int pipWidth = (int) (0.32 * minSize);
            final int pipHeight = pipFrameBuffer.getHeight() * pipWidth / pipFrameBuffer.getWidth();
            final int margin = (int) (minSize * 0.03);
            final int x = width - pipWidth - margin;
            final int y = height - pipHeight - margin;
            final int border = Math.max(2, min / 240);
            // White border drawn by clearing a scissored area slightly larger than the overlay.
            GLES20.glEnable(3089);
            final int doubleBorder = border << 1;
            GLES20.glScissor(x - border, y - border, pipWidth + doubleBorder, pipHeight + doubleBorder);
            GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
            GLES20.glClear(16384);
            GLES20.glDisable(3089);
            final GlRectDrawer rgbDrawer = this.rgbDrawer;
            if (rgbDrawer != null) {
                rgbDrawer.drawRgb(pipFrameBuffer.getTextureId(), this.identityMatrix, pipFrameBuffer.getWidth(), pipFrameBuffer.getHeight(), x, y, pipWidth, pipHeight);
            }
        }
        // Presents the composed image tagged with the source frame's timestamp.
        eglBase.swapBuffers(frame.getTimestampNs());
    }

    // Renders a downscaled copy (at most 480 px on the longer side) into the picture-in-picture buffer.
    public final void updatePipFrame(final VideoFrame frame) {
        // The scale caps the longer side at 480 and never enlarges: 1280x720 gives 0.375 and so
        // 480x270, while 320x240 keeps a scale of 1. Both sides are then rounded down to an even
        // number.
        final double scale = Math.min(1.0, 480.0 / Math.max(frame.getRotatedWidth(), frame.getRotatedHeight()));
        final int pipWidth = (int) ((double) frame.getRotatedWidth() * scale) / 2 << 1;
        final int pipHeight = (int) ((double) frame.getRotatedHeight() * scale) / 2 << 1;
        GlTextureFrameBuffer frameBuffer = this.pipFrameBuffer;
        // The buffer is created once and reused, and only resized for each frame.
        if (frameBuffer == null) {
            frameBuffer = new GlTextureFrameBuffer(6408);
            this.pipFrameBuffer = frameBuffer;
        }
        frameBuffer.setSize(pipWidth, pipHeight);
        // The frame is drawn into the offscreen buffer, then framebuffer 0 is bound again.
        GLES20.glBindFramebuffer(36160, frameBuffer.getFrameBufferId());
        frameDrawer.drawFrame(frame, this.rgbDrawer, null, 0, 0, pipWidth, pipHeight);
        GLES20.glBindFramebuffer(36160, 0);
        this.pipVisible = true;
    }

    @Override
    public final boolean isScreencast() {
        return false;
    }

    @Override
    public final void initialize(final SurfaceTextureHelper surfaceTextureHelper, final Context context, final CapturerObserver capturerObserver) {
        Objects.requireNonNull(surfaceTextureHelper);
        Objects.requireNonNull(context);
        Objects.requireNonNull(capturerObserver);
        this.surfaceHelper = surfaceTextureHelper;
        this.observer = capturerObserver;
        // Frames arriving on the output helper's texture are delivered to a CallbackRouter bound
        // to this capturer.
        surfaceTextureHelper.startListening(new CallbackRouter(this, (byte) 1));
    }

    @Override
    public final void startCapture(final int width, final int height, final int framerate) {
        // Posts the start task at the front of the handler thread's queue and blocks until it has
        // run, before any camera is opened.
        ThreadUtils.invokeAtFrontUninterruptibly(this.handler, new CaptureStartTask(this, height, width, (byte) 0));
        // The first id is paired with isFront false and the second with isFront true, and the loop
        // handles them in that order.
        final Iterator iterator = ArrayUtils.toList(new Parameter[]{
                new Parameter(this.cameraIds.first, Boolean.valueOf(false)),
                new Parameter(this.cameraIds.second, Boolean.valueOf(true))
        }).iterator();

        while (iterator.hasNext()) {
            final Parameter lookup = (Parameter) iterator.next();
            final String cameraId = (String) lookup.first;
            final boolean isFront = ((Boolean) lookup.second).booleanValue();
            final Context ctx = this.context;
            Objects.requireNonNull(ctx);
            Objects.requireNonNull(cameraId);

            // An unreadable id is logged and, like a missing CameraManager, leaves cameraInfo
            // null, so that camera is skipped. As a result, capturers can end up with zero, one or
            // two entries.
            CameraInfo cameraInfo = null;
            final CameraManager cameraManager = ctx.getSystemService(CameraManager.class);
            if (cameraManager != null) {
                try {
                    cameraInfo = new CameraInfo(cameraId, Objects.requireNonNull(cameraManager.getCameraCharacteristics(cameraId)));
                } catch (Exception exception) {
                    ChatLog.log("[Streams] Camera " + cameraId + " can't be read: " + exception, true);
                }
            }

            if (cameraInfo != null) {
                // Each camera gets its own helper on the shared EGL context, and its frames come
                // back through a CameraObserverAdapter carrying the isFront flag.
                final SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create(isFront ? "front-camera" : "back-camera", this.eglContext);
                final CameraCapturer capturer = new CameraCapturer(this.context, cameraInfo, this.cameraEventsHandler);

                if (!isFront) {
                    capturer.flashOn = this.frontMirrored;
                    capturer.scheduleClose();
                }
                capturer.initialize(surfaceTextureHelper, this.context.getApplicationContext(), new CameraObserverAdapter(isFront, this));
                // The primary camera runs at the requested format, the other one at 640x480.
                if (isFront == this.frontPrimary) {
                    capturer.startCapture(width, height, framerate);
                } else {
                    capturer.startCapture(640, 480, framerate);
                }

                this.capturers.add(new Parameter(capturer, surfaceTextureHelper));
            }
        }

        final CapturerObserver observer = this.observer;
        if (observer == null) {
            Checks.throwUninitialized("observer");
            throw null;
        }
        // Start is reported as successful even when no camera could be opened.
        observer.onCapturerStarted(true);
    }

    @Override
    public final void stopCapture() {
        final Iterator iterator = this.capturers.iterator();
        while (iterator.hasNext()) {
            final CameraCapturer capturer = (CameraCapturer) ((Parameter) iterator.next()).first;
            // A failure stopping one camera is swallowed so the remaining cameras are still
            // stopped.
            try {
                capturer.stopCapture();
            } catch (Exception ignored) {
            }
        }

        // The stop task runs on the handler thread only after every camera has been asked to stop,
        // and the helpers are disposed only after the task has run.
        ThreadUtils.invokeAtFrontUninterruptibly(this.handler, new CaptureStopTask(this, (byte) 0));
        final Iterator disposeIterator = this.capturers.iterator();
        while (disposeIterator.hasNext()) {
            final Parameter entry = (Parameter) disposeIterator.next();
            final CameraCapturer capturer = (CameraCapturer) entry.first;
            final SurfaceTextureHelper helper = (SurfaceTextureHelper) entry.second;
            Objects.requireNonNull(capturer);
            helper.dispose();
        }

        // The list is cleared before the output helper stops listening and the observer is told,
        // so a later startCapture starts from an empty list.
        this.capturers.clear();
        final SurfaceTextureHelper out = this.surfaceHelper;
        if (out == null) {
            Checks.throwUninitialized("out");
            throw null;
        }
        out.stopListening();
        final CapturerObserver observer = this.observer;
        if (observer == null) {
            Checks.throwUninitialized("observer");
            throw null;
        }
        observer.onCapturerStopped();
    }

    @Override
    public final void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public final void dispose() {
        // Only the handler thread is ended, letting already queued messages run first; cameras and
        // their helpers are released only by stopCapture.
        this.thread.quitSafely();
    }
}
