package unnamed;

/** The current audio route: call audio or not, playback and capture device, mic permission. */
public final class AudioDeviceState extends StatusModel {
    public AudioDeviceState(boolean callAudio, AudioDevice playback, AudioDevice capture, boolean recordBlocked) {
        super(callAudio, playback, capture, recordBlocked);
    }
}
