// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final android.content.Context context;

        InitializationOptions(android.content.Context context) { this.context = context; }

        public static Builder builder(android.content.Context context) { return new Builder(context); }

        public static class Builder {
            private final android.content.Context context;

            Builder(android.content.Context context) { this.context = context; }

            public InitializationOptions createInitializationOptions() { return new InitializationOptions(context); }
        }
    }

    public static class Builder {
        private DefaultVideoEncoderFactory encoderFactory;
        private JavaAudioDeviceModule audioDeviceModule;

        Builder() {}

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) {
            encoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) { return this; }

        public Builder setAudioDeviceModule(JavaAudioDeviceModule module) {
            audioDeviceModule = module;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
            return new PeerConnectionFactory(encoderFactory != null ? encoderFactory : new DefaultVideoEncoderFactory(null, false, false), audioDeviceModule);
        }
    }

    private static volatile boolean initialized;
    private final DefaultVideoEncoderFactory encoderFactory;
    final JavaAudioDeviceModule audioDeviceModule;
    private volatile boolean disposed;

    PeerConnectionFactory(DefaultVideoEncoderFactory encoderFactory, JavaAudioDeviceModule audioDeviceModule) {
        this.encoderFactory = encoderFactory;
        this.audioDeviceModule = audioDeviceModule;
    }

    public static void initialize(InitializationOptions options) { initialized = true; }

    public static Builder builder() { return new Builder(); }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration config, PeerConnection.Observer observer) {
        return disposed ? null : new PeerConnection(this, config, observer);
    }

    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(isScreencast); }

    public VideoTrack createVideoTrack(String id, VideoSource source) { return new VideoTrack(id, source); }

    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(constraints); }

    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id, source); }

    public RtpCapabilities getRtpSenderCapabilities(MediaStreamTrack.MediaType mediaType) { return capabilities(mediaType); }

    // Video payload types from the encoder factory's codecs (96 upward); audio is Opus on 111.
    RtpCapabilities capabilities(MediaStreamTrack.MediaType mediaType) {
        List<RtpCapabilities.CodecCapability> list = new ArrayList<>();
        if (mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO) {
            list.add(new RtpCapabilities.CodecCapability(111, "opus", mediaType, 48000, 2, DefaultVideoEncoderFactory.params("minptime", "10")));
        } else {
            int pt = 96;
            for (VideoCodecInfo info : encoderFactory.getSupportedCodecs()) {
                list.add(new RtpCapabilities.CodecCapability(pt++, info.name, mediaType, 90000, null, info.params));
            }
        }
        return new RtpCapabilities(Collections.unmodifiableList(list));
    }

    public void dispose() { disposed = true; }
}
