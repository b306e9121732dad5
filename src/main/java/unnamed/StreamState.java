package unnamed;

import org.webrtc.AudioTrack;
import org.webrtc.VideoTrack;

/**
 * The state of streaming: the stream watched and the own share, as the call screen shows it.
 * A data class: copy takes every field and a mask whose bit i keeps field i of the source. Every
 * instance is made as an AudioState, the other name the code uses for it.
 */
public class StreamState {
    /** the client whose stream is watched, 0 for none */
    public final int watchingId;
    public final int kind;
    public final int mode;
    /** the watch status text */
    public final String message;
    /** the watched stream's video */
    public final VideoTrack videoTrack;
    public final VideoTrack current;
    /** the watched stream's sound */
    public final AudioTrack audioTrack;
    /** the watched stream is muted */
    public final boolean muted;
    public final boolean streamMuted;
    /** what the own share shows, null while not sharing */
    public final CallSource source;
    public final CallSource share;
    /** the own share is live on the server */
    public final boolean started;
    public final boolean cameraStarted;
    /** the own share is paused */
    public final boolean paused;
    public final boolean cameraPaused;
    public final boolean sharePaused;
    /** new viewers get inactive media */
    public final boolean stopOutgoingStreams;
    /** the camera is off in the own share */
    public final boolean cameraDisabled;
    public final boolean torchOn;
    public final boolean torchAvailable;
    public final boolean indicatorVisible;
    public final boolean zoomSupported;
    public final float zoom;
    public final float minZoom;
    public final float maxZoom;
    public final String zoomLabel;
    public final boolean indicatorActive;
    /** viewers of the own share */
    public final int viewerCount;
    /** streams watched */
    public final int streamCount;
    public final int activeCount;
    /** the watched stream's volume */
    public final float volume;
    /** index of the camera lens in use */
    public final int lens;
    /** the own share's preview */
    public final VideoTrack localTrack;
    /** the last stream failure */
    public final String errorMessage;
    /** WebRTC records the microphone (a factory with recording on and a share or viewer) */
    public final boolean micInUse;

    public StreamState(int watchingId, String message, VideoTrack videoTrack, AudioTrack audioTrack, boolean muted, CallSource source, boolean started, boolean paused, boolean stopOutgoingStreams, boolean cameraDisabled, boolean torchOn, boolean torchAvailable, boolean indicatorVisible, boolean zoomSupported, float zoom, float minZoom, float maxZoom, String zoomLabel, boolean indicatorActive, int viewerCount, int streamCount, float volume, int lens, VideoTrack localTrack, String errorMessage, boolean micInUse) {
        this.watchingId = watchingId;
        this.kind = watchingId;
        this.mode = watchingId;
        this.message = message;
        this.videoTrack = videoTrack;
        this.current = videoTrack;
        this.audioTrack = audioTrack;
        this.muted = muted;
        this.streamMuted = muted;
        this.source = source;
        this.share = source;
        this.started = started;
        this.cameraStarted = started;
        this.paused = paused;
        this.cameraPaused = paused;
        this.sharePaused = paused;
        this.stopOutgoingStreams = stopOutgoingStreams;
        this.cameraDisabled = cameraDisabled;
        this.torchOn = torchOn;
        this.torchAvailable = torchAvailable;
        this.indicatorVisible = indicatorVisible;
        this.zoomSupported = zoomSupported;
        this.zoom = zoom;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.zoomLabel = zoomLabel;
        this.indicatorActive = indicatorActive;
        this.viewerCount = viewerCount;
        this.streamCount = streamCount;
        this.activeCount = streamCount;
        this.volume = volume;
        this.lens = lens;
        this.localTrack = localTrack;
        this.errorMessage = errorMessage;
        this.micInUse = micInUse;
    }

    /** A stream is being watched (the picture-in-picture window has something to show). */
    public final boolean isEnabled() {
        return watchingId != 0;
    }

    public static StreamState copy(StreamState s, int watchingId, String message, VideoTrack videoTrack, AudioTrack audioTrack, boolean muted, CallSource source, boolean started, boolean paused, boolean stopOutgoingStreams, boolean cameraDisabled, boolean torchOn, boolean torchAvailable, boolean indicatorVisible, boolean zoomSupported, float zoom, float minZoom, float maxZoom, String zoomLabel, boolean indicatorActive, int viewerCount, int streamCount, float volume, int lens, VideoTrack localTrack, String errorMessage, boolean micInUse, int mask) {
        return new AudioState(
            (mask & 1) != 0 ? s.watchingId : watchingId,
            (mask & 2) != 0 ? s.message : message,
            (mask & 4) != 0 ? s.videoTrack : videoTrack,
            (mask & 8) != 0 ? s.audioTrack : audioTrack,
            (mask & 16) != 0 ? s.muted : muted,
            (mask & 32) != 0 ? s.source : source,
            (mask & 64) != 0 ? s.started : started,
            (mask & 128) != 0 ? s.paused : paused,
            (mask & 256) != 0 ? s.stopOutgoingStreams : stopOutgoingStreams,
            (mask & 512) != 0 ? s.cameraDisabled : cameraDisabled,
            (mask & 1024) != 0 ? s.torchOn : torchOn,
            (mask & 2048) != 0 ? s.torchAvailable : torchAvailable,
            (mask & 4096) != 0 ? s.indicatorVisible : indicatorVisible,
            (mask & 8192) != 0 ? s.zoomSupported : zoomSupported,
            (mask & 16384) != 0 ? s.zoom : zoom,
            (mask & 32768) != 0 ? s.minZoom : minZoom,
            (mask & 65536) != 0 ? s.maxZoom : maxZoom,
            (mask & 131072) != 0 ? s.zoomLabel : zoomLabel,
            (mask & 262144) != 0 ? s.indicatorActive : indicatorActive,
            (mask & 524288) != 0 ? s.viewerCount : viewerCount,
            (mask & 1048576) != 0 ? s.streamCount : streamCount,
            (mask & 2097152) != 0 ? s.volume : volume,
            (mask & 4194304) != 0 ? s.lens : lens,
            (mask & 8388608) != 0 ? s.localTrack : localTrack,
            (mask & 16777216) != 0 ? s.errorMessage : errorMessage,
            (mask & 33554432) != 0 ? s.micInUse : micInUse);
    }

    public static StreamState create(StreamState s, int watchingId, String message, VideoTrack videoTrack, AudioTrack audioTrack, boolean muted, CallSource source, boolean started, boolean paused, boolean stopOutgoingStreams, boolean cameraDisabled, boolean torchOn, boolean torchAvailable, boolean indicatorVisible, boolean zoomSupported, float zoom, float minZoom, float maxZoom, String zoomLabel, boolean indicatorActive, int viewerCount, int streamCount, float volume, int lens, VideoTrack localTrack, String errorMessage, boolean micInUse, int mask) {
        return copy(s, watchingId, message, videoTrack, audioTrack, muted, source, started, paused, stopOutgoingStreams, cameraDisabled, torchOn, torchAvailable, indicatorVisible, zoomSupported, zoom, minZoom, maxZoom, zoomLabel, indicatorActive, viewerCount, streamCount, volume, lens, localTrack, errorMessage, micInUse, mask);
    }

    @Override
    public String toString() {
        return "StreamState(watchingId=" + watchingId + ", message=" + message + ", videoTrack=" + videoTrack + ", source=" + source
            + ", started=" + started + ", paused=" + paused + ", viewerCount=" + viewerCount + ", streamCount=" + streamCount
            + ", errorMessage=" + errorMessage + ")";
    }
}
