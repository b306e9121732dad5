package unnamed;

import org.webrtc.AudioTrack;
import org.webrtc.VideoTrack;

/** StreamState under the name the stream manager and the call screen use for it. */
public final class AudioState extends StreamState {
    public AudioState() {
        super(0, null, null, null, false, null, false, false, false, false, false, false, false, false, 1.0f, 1.0f, 1.0f, null, false, 0, 0, 1.0f, 0, null, null, false);
    }

    public AudioState(int watchingId, String message, VideoTrack videoTrack, AudioTrack audioTrack, boolean muted, CallSource source, boolean started, boolean paused, boolean stopOutgoingStreams, boolean cameraDisabled, boolean torchOn, boolean torchAvailable, boolean indicatorVisible, boolean zoomSupported, float zoom, float minZoom, float maxZoom, String zoomLabel, boolean indicatorActive, int viewerCount, int streamCount, float volume, int lens, VideoTrack localTrack, String errorMessage, boolean micInUse) {
        super(watchingId, message, videoTrack, audioTrack, muted, source, started, paused, stopOutgoingStreams, cameraDisabled, torchOn, torchAvailable, indicatorVisible, zoomSupported, zoom, minZoom, maxZoom, zoomLabel, indicatorActive, viewerCount, streamCount, volume, lens, localTrack, errorMessage, micInUse);
    }

    public static AudioState copy(StreamState s, int watchingId, String message, VideoTrack videoTrack, AudioTrack audioTrack, boolean muted, CallSource source, boolean started, boolean paused, boolean stopOutgoingStreams, boolean cameraDisabled, boolean torchOn, boolean torchAvailable, boolean indicatorVisible, boolean zoomSupported, float zoom, float minZoom, float maxZoom, String zoomLabel, boolean indicatorActive, int viewerCount, int streamCount, float volume, int lens, VideoTrack localTrack, String errorMessage, boolean micInUse, int mask) {
        return (AudioState) StreamState.copy(s, watchingId, message, videoTrack, audioTrack, muted, source, started, paused, stopOutgoingStreams, cameraDisabled, torchOn, torchAvailable, indicatorVisible, zoomSupported, zoom, minZoom, maxZoom, zoomLabel, indicatorActive, viewerCount, streamCount, volume, lens, localTrack, errorMessage, micInUse, mask);
    }

    public static AudioState copy$default(StreamState s, int watchingId, String message, VideoTrack videoTrack, AudioTrack audioTrack, boolean muted, CallSource source, boolean started, boolean paused, boolean stopOutgoingStreams, boolean cameraDisabled, boolean torchOn, boolean torchAvailable, boolean indicatorVisible, boolean zoomSupported, float zoom, float minZoom, float maxZoom, String zoomLabel, boolean indicatorActive, int viewerCount, int streamCount, float volume, int lens, VideoTrack localTrack, String errorMessage, boolean micInUse, int mask) {
        return copy(s, watchingId, message, videoTrack, audioTrack, muted, source, started, paused, stopOutgoingStreams, cameraDisabled, torchOn, torchAvailable, indicatorVisible, zoomSupported, zoom, minZoom, maxZoom, zoomLabel, indicatorActive, viewerCount, streamCount, volume, lens, localTrack, errorMessage, micInUse, mask);
    }
}
