// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {}

    public VideoCodecInfo[] getSupportedCodecs() {
        return new DefaultVideoEncoderFactory(null, true, true).getSupportedCodecs();
    }
}
