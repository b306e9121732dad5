// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc.audio;

import java.nio.ByteBuffer;

public class JavaAudioDeviceModule {
    public interface AudioBufferCallback {
        long onBuffer(ByteBuffer buffer, int audioFormat, int channelCount, int sampleRate, int bytesRead, long captureTimestampNs);
    }

    public static class Builder {
        final android.content.Context context;
        int audioSource = 7;
        boolean hardwareAec;
        boolean hardwareNs;
        AudioBufferCallback bufferCallback;

        Builder(android.content.Context context) { this.context = context; }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            hardwareAec = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            hardwareNs = use;
            return this;
        }

        public Builder setAudioBufferCallback(AudioBufferCallback callback) {
            bufferCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(this); }
    }

    final Builder settings;
    private volatile boolean recordEnabled = true;
    private volatile boolean microphoneMute;
    private volatile boolean released;

    JavaAudioDeviceModule(Builder settings) { this.settings = settings; }

    public static Builder builder(android.content.Context context) { return new Builder(context); }

    public void setAudioRecordEnabled(boolean enabled) { recordEnabled = enabled; }

    public void setMicrophoneMute(boolean mute) { microphoneMute = mute; }

    public boolean isMicrophoneMute() { return microphoneMute; }

    public void release() { released = true; }
}
