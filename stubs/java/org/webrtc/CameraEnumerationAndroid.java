// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.List;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }

            @Override
            public String toString() { return "[" + (min / 1000.0f) + ":" + (max / 1000.0f) + "]"; }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, FramerateRange framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }

        @Override
        public String toString() { return width + "x" + height + "@" + framerate; }
    }

    // Closest by summed width and height difference; 0x0 when there is no size at all.
    public static Size getClosestSupportedSize(List<Size> supportedSizes, int requestedWidth, int requestedHeight) {
        Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Size s : supportedSizes) {
            int diff = Math.abs(requestedWidth - s.width) + Math.abs(requestedHeight - s.height);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = s;
            }
        }
        return best != null ? best : new Size(requestedWidth, requestedHeight);
    }

    // Prefers a range whose maximum is near the requested fps (fps in units of 1/1000) and whose
    // minimum is low.
    public static CaptureFormat.FramerateRange getClosestSupportedFramerateRange(List<CaptureFormat.FramerateRange> supported, int requestedFps) {
        CaptureFormat.FramerateRange best = null;
        int bestScore = Integer.MAX_VALUE;
        for (CaptureFormat.FramerateRange r : supported) {
            int score = Math.abs(requestedFps * 1000 - r.max) * 2 + Math.max(0, r.min - 8000);
            if (score < bestScore) {
                bestScore = score;
                best = r;
            }
        }
        return best != null ? best : new CaptureFormat.FramerateRange(requestedFps * 1000, requestedFps * 1000);
    }
}
