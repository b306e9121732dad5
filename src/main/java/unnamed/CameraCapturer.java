/*
 * Adapts an Android camera2 device to the WebRTC VideoCapturer interface. WebRTC calls initialize
 * first, which stores the texture helper, the observer and the helper's handler; startCapture and
 * changeCaptureFormat post CaptureTask instances to that handler, and openCamera hands the same
 * handler to CameraManager. openCamera picks the supported size and frame-rate range closest to
 * width, height and framerate, keeps them in captureFormat and opens the device with a callback
 * tagged by the current generation. applyRequest then builds a repeating record request from
 * captureFormat, settings, the stored zoom, focusArea and flashOn. Open failures go through
 * handleError, which closes everything, reports a failed start once and forwards the message to
 * errorReporter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.view.Display;
import android.view.Surface;

import java.text.SimpleDateFormat;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CapturerObserver;
import org.webrtc.Size;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

public final class CameraCapturer implements VideoCapturer {
    /**
     * Default display from DisplayManager, or null when that service is unavailable.
     */
    public final Display display;
    public final CameraManager cameraManager;
    public final ChangeListener errorReporter;
    /**
     * Camera currently selected; openCamera and applyRequest each read it once into a local so one
     * call works on a single camera.
     */
    public volatile CameraInfo settings;
    /**
     * Zoom ratio per camera id; getZoom falls back to 1.0 for ids with no entry.
     */
    public final ConcurrentHashMap zoomLevels;
    /**
     * handleError sets this before reporting onCapturerStarted(false), so that report is sent at
     * most once while it stays true.
     */
    public boolean started;
    /**
     * Requested frames per second, 30 by default; openCamera matches it against the camera's
     * fpsRanges.
     */
    public int framerate;

    public SurfaceTextureHelper textureHelper;
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;
    public Handler handler;
    public Surface surface;
    public CapturerObserver observer;
    public ChangeListener statusReporter;
    /**
     * Metering rectangle for AF and AE regions; closeCamera clears it so a reopened camera starts
     * without one.
     */
    public MeteringRectangle focusArea;
    /**
     * Chosen size and frame-rate range; applyRequest does nothing while this is null.
     */
    public CameraEnumerationAndroid.CaptureFormat captureFormat;
    /**
     * Requested size, matched by openCamera to the closest entry in the camera's outputSizes.
     */
    public int width;
    public int height;
    /**
     * Incremented by every open and every close, so a callback created for an earlier open carries
     * a number that no longer matches.
     */
    public int generation;
    public int stopCount;
    /**
     * applyRequest turns this into FLASH_MODE_TORCH or FLASH_MODE_OFF on cameras with a flash.
     */
    public volatile boolean flashOn;
    /**
     * Keeps scheduleClose from posting a second CloseTask while this is true.
     */
    public volatile boolean closePending;

    public CameraCapturer(Context context, CameraInfo cameraInfo, ChangeListener errorReporter) {
        this.errorReporter = errorReporter;

        // CameraManager is taken from the application context, while DisplayManager is taken from
        // the context that was passed in.
        Context applicationContext = context.getApplicationContext();
        CameraManager cameraService = applicationContext.getSystemService(CameraManager.class);
        this.cameraManager = cameraService;
        DisplayManager displayService = context.getSystemService(DisplayManager.class);
        Display displayResult;
        if (displayService != null) {
            displayResult = displayService.getDisplay(Display.DEFAULT_DISPLAY);
        } else {
            displayResult = null;
        }

        this.display = displayResult;
        this.settings = cameraInfo;
        this.zoomLevels = new ConcurrentHashMap();
        this.framerate = 30;
    }

    /**
     * Tears down in order: stop listening on the texture helper, close the session, release the
     * surface, close the device. It requires initialize to have set textureHelper; otherwise it
     * calls Checks.reportMissing and throws.
     */
    public final void closeCamera() {
        ++this.generation;
        this.focusArea = null;

        ++this.stopCount;
        SurfaceTextureHelper helper = this.textureHelper;
        if (helper != null) {
            helper.stopListening();
            // An exception from closing the session is swallowed, so the surface and device below
            // are still released.
            try {
                CameraCaptureSession captureSession = this.captureSession;
                if (captureSession != null) {
                    captureSession.close();
                }
            } catch (Exception e) {
            }

            this.captureSession = null;
            Surface surface = this.surface;
            if (surface != null) {
                surface.release();
            }

            this.surface = null;
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
            }

            this.cameraDevice = null;
        } else {
            Checks.reportMissing("helper");
            throw null;
        }
    }

    /**
     * Looks up the zoom for the current camera id; for example, with no entry stored it returns
     * 1.0.
     */
    public final float getZoom() {
        CameraInfo info = this.settings;
        Float zoom = (Float) this.zoomLevels.get(info.id);
        return zoom != null ? zoom : 1.0F;
    }

    /**
     * Logs, closes the camera, tells the observer the start failed if that has not been reported
     * yet, then hands the message to errorReporter.
     */
    public final void handleError(String message) {
        SimpleDateFormat format = ChatLog.format;
        ChatLog.log("[Streams] The " + this.settings + " stopped: " + message, true);
        this.closeCamera();
        if (!this.started) {
            this.started = true;
            CapturerObserver observer = this.observer;
            if (observer != null) {
                observer.onCapturerStarted(false);
            } else {
                Checks.reportMissing("observer");
                throw null;
            }
        }

        this.errorReporter.report(message);
    }

    @Override
    public final void changeCaptureFormat(int width, int height, int fps) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new CaptureTask(this, width, height, fps, (byte) 0));
        } else {
            Checks.reportMissing("handler");
            throw null;
        }
    }

    public final void openCamera() {
        // The generation lets callbacks of an older open attempt be recognised.
        int capturedGeneration = ++this.generation;
        // Reading the volatile settings once keeps the size, frame rate, log text and camera id
        // consistent for this open.
        CameraInfo cameraInfo = this.settings;
        Size outputSize = CameraEnumerationAndroid.getClosestSupportedSize(cameraInfo.outputSizes, this.width, this.height);
        CameraEnumerationAndroid.CaptureFormat.FramerateRange
                fpsRange = CameraEnumerationAndroid.getClosestSupportedFramerateRange(cameraInfo.fpsRanges, this.framerate);
        this.captureFormat = new CameraEnumerationAndroid.CaptureFormat(outputSize.width, outputSize.height, fpsRange);

        SimpleDateFormat format = ChatLog.format;
        String sizeStr = outputSize.width + "x" + outputSize.height;
        // WebRTC frame-rate ranges are stored multiplied by 1000, so a range of 15000..30000 is
        // logged as "15-30".
        String fpsStr = fpsRange.min / 1000 + "-" + fpsRange.max / 1000;
        ChatLog.log("[Streams] Opening " + cameraInfo + " at " + sizeStr + ", " + fpsStr + " fps", true);
        try {
            CameraManager manager = this.cameraManager;
            String id = cameraInfo.id;
            // The callback receives the generation captured above, for comparison with the value
            // at the time it fires.
            OpenCallback callback = new OpenCallback(capturedGeneration, this);
            Handler handler = this.handler;
            if (handler != null) {
                manager.openCamera(id, callback, handler);
            } else {
                Checks.reportMissing("handler");
                throw null;
            }
        } catch (Exception e) {
            String message = e.toString();
            this.handleError(message);
        }
    }

    @Override
    public final void dispose() {
    }

    /**
     * Builds a TEMPLATE_RECORD request and installs it as the repeating request; it returns
     * silently unless session, device, surface and captureFormat are all set. With triggerRefocus
     * it also sends one-shot autofocus trigger captures.
     */
    public final void applyRequest(boolean triggerRefocus) {
        CameraCaptureSession session = this.captureSession;
        CameraDevice device = this.cameraDevice;
        Surface surfaceRef = this.surface;
        CameraEnumerationAndroid.CaptureFormat captureFormat = this.captureFormat;
        if (session == null || device == null
                || surfaceRef == null
                || captureFormat == null) {
            return;
        }

        CameraInfo info = this.settings;
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            // The stored range is divided by fpsScale; with an fpsScale of 1000, 15000..30000
            // becomes 15..30, and with 1 it passes unchanged.
            builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                    new Range<Integer>(captureFormat.framerate.min / info.fpsScale, captureFormat.framerate.max / info.fpsScale));
            // AE mode 1 is CONTROL_AE_MODE_ON.
            builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AE_MODE, 1);
            builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AE_LOCK, false);
            // Optical stabilization takes priority and turns video stabilization off; when neither
            // flag is set, neither key is written.
            if (info.opticalStabilization) {
                builder.set((CaptureRequest.Key) CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
            } else if (info.videoStabilization) {
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                builder.set((CaptureRequest.Key) CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
            }

            float zoom = this.getZoom();
            // CONTROL_ZOOM_RATIO needs API level 30 and camera support; otherwise cropping is
            // used, and only when zoom exceeds 1.
            if (info.zoomSupported && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_ZOOM_RATIO, zoom);
            } else if (zoom > 1.0F) {
                // Without a zoom ratio control, crop the centre of the active array instead.
                int cropRegion[] = new int[4];
                int activeWidth = info.activeArraySize.width();
                int activeHeight = info.activeArraySize.height();
                float clampedZoom = Math.max(zoom, 1.0F);
                // Example: a 4000x3000 active array at zoom 2 gives a 2000x1500 crop with left
                // 1000 and top 750, so the region is (1000, 750, 3000, 2250).
                int roundedWidth = Math.round((float) activeWidth / clampedZoom);
                int roundedHeight = Math.round((float) activeHeight / clampedZoom);
                int left = (activeWidth - roundedWidth) / 2;
                int top = (activeHeight - roundedHeight) / 2;
                cropRegion[0] = left;
                cropRegion[1] = top;
                cropRegion[2] = left + roundedWidth;
                cropRegion[3] = top + roundedHeight;

                builder.set((CaptureRequest.Key) CaptureRequest.SCALER_CROP_REGION,
                        new Rect((int) cropRegion[0], (int) cropRegion[1],
                                 (int) cropRegion[2], (int) cropRegion[3]));
            }

            MeteringRectangle focusRange = this.focusArea;
            if (focusRange != null && info.afRegionsSupported) {
                // AF mode 1 is CONTROL_AF_MODE_AUTO, used with a focus region; mode 3
                // (CONTROL_AF_MODE_CONTINUOUS_VIDEO) is the fallback when no region is used.
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AF_MODE, 1);
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AF_REGIONS,
                        new MeteringRectangle[]{focusRange});
            } else if (info.afAvailable) {
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AF_MODE, 3);
            }

            // AE regions use the same rectangle, independently of whether AF regions were set.
            if (focusRange != null && info.aeRegionsSupported) {
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{focusRange});
            }

            if (info.flashAvailable) {
                boolean flash = this.flashOn;
                builder.set((CaptureRequest.Key) CaptureRequest.FLASH_MODE, flash ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            }

            builder.addTarget(surfaceRef);
            CaptureRequest request = builder.build();

            Handler handlerRef = this.handler;
            if (handlerRef == null) {
                Checks.reportMissing("handler");
                throw null;
            }
            // The repeating request is built before any trigger key is set, so it never carries an
            // AF trigger.
            session.setRepeatingRequest(request, null, handlerRef);

            if (triggerRefocus && focusRange != null && info.afRegionsSupported) {
                // Trigger 2 is CONTROL_AF_TRIGGER_CANCEL; it is sent once and followed by trigger
                // 1, CONTROL_AF_TRIGGER_START. Both captures reuse the builder, so they carry
                // every setting of the repeating request.
                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AF_TRIGGER, 2);
                request = builder.build();
                handlerRef = this.handler;
                if (handlerRef == null) {
                    Checks.reportMissing("handler");
                    throw null;
                }
                session.capture(request, null, handlerRef);

                builder.set((CaptureRequest.Key) CaptureRequest.CONTROL_AF_TRIGGER, 1);
                CaptureRequest finalRequest = builder.build();

                Handler handlerRef2 = this.handler;
                if (handlerRef2 == null) {
                    Checks.reportMissing("handler");
                    throw null;
                }
                session.capture(finalRequest, null, handlerRef2);
            }
        } catch (Exception e) {
            // Failures here are only logged; the camera stays open and handleError is not called.
            SimpleDateFormat format = ChatLog.format;
            ChatLog.log("[Streams] Camera request failed: " + e, true);
        }
    }

    /**
     * Posts at most one CloseTask while closePending is true; before initialize has set a handler
     * it does nothing.
     */
    public final void scheduleClose() {
        Handler handler = this.handler;
        if (handler != null && !this.closePending) {
            this.closePending = true;
            Handler handler2 = this.handler;
            if (handler2 != null) {
                handler2.post(new CloseTask(this, (byte) 18));
            } else {
                Checks.reportMissing("handler");
                throw null;
            }
        }
    }

    @Override
    public final void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        this.textureHelper = helper;
        this.observer = observer;

        Handler handler = helper.getHandler();
        this.handler = handler;
    }

    @Override
    public final boolean isScreencast() {
        return false;
    }

    @Override
    public final void startCapture(int width, int height, int fps) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new CaptureTask(this, width, height, fps, (byte) 1));
        } else {
            Checks.reportMissing("handler");
            throw null;
        }
    }

    @Override
    public final void stopCapture() {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            Handler handler = this.handler;
            if (handler == null) {
                Checks.reportMissing("handler");
                throw null;
            }
            handler.post(new TaskRunnable(this, latch, (byte) 7));

            boolean awaitResult = latch.await(3L, TimeUnit.SECONDS);
            if (!awaitResult) {
                ChatLog.log("[Streams] The camera was slow to close", true);
            }

            CapturerObserver observer = this.observer;
            if (observer == null) {
                Checks.reportMissing("observer");
                throw null;
            }
            observer.onCapturerStopped();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
