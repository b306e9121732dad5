package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/**
 * Watches the system's recordings for the tracker and logs when another app silences the
 * microphone of this app's recording, and when it gets it back.
 */
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioModeTracker tracker;
    public boolean silenced;

    public RecordingCallback(AudioModeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        MicrophoneRecorder recorder = ClientController.voiceRecorder;
        int session = recorder != null ? recorder.audioSessionId : 0;
        if (session == 0) {
            return;
        }
        boolean nowSilenced = false;
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == session) {
                nowSilenced = config.isClientSilenced();
            }
        }
        if (nowSilenced != silenced) {
            silenced = nowSilenced;
            ChatLog.log(nowSilenced ? "Microphone silenced by another app" : "Microphone back", true);
        }
    }
}
