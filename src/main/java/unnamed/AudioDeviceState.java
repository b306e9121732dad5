package unnamed;

/** The current audio route: call audio or not, playback and capture device, mic permission. */
public final class AudioDeviceState extends StatusModel {
    public AudioDeviceState(boolean callAudio, AudioDevice playback, AudioDevice capture, boolean recordBlocked) {
        // The panel (UiContentLambda kind 6) reads the microphone from status and the output from detail.
        super(callAudio, capture, playback, recordBlocked);
    }
}
