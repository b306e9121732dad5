package unnamed;

// A job for the stream manager's executor
public final class StreamCommand implements Runnable {
    public final StreamManager manager;
    public final byte kind;

    public StreamCommand(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: // the connection ended: stop sharing and watching
                manager.stopStreaming();
                manager.leaveStream(false);
                return;
            case 3: // the error text was cleared: clear the stream error too
                manager.updateState(new RefusedTask(manager, null, (byte) 12));
                return;
            default: { // 4: own mic mute changed; a camera share's microphone follows it
                org.webrtc.audio.JavaAudioDeviceModule adm = manager.audioDeviceModule;
                if (adm != null) {
                    adm.setMicrophoneMute(manager.audioTrack == null || manager.canCaptureSound()
                            || (manager.soundCapture == null && ((CallState) ClientController.state.getValue()).micMuted));
                }
                return;
            }
        }
    }
}
