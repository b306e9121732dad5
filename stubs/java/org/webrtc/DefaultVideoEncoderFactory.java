// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {}

    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[]{
            new VideoCodecInfo("VP8", new LinkedHashMap<>()),
            new VideoCodecInfo("VP9", params("profile-id", "0")),
            new VideoCodecInfo("AV1", new LinkedHashMap<>()),
            new VideoCodecInfo("H264", h264("640c1f")),
            new VideoCodecInfo("H264", h264("42e01f")),
        };
    }

    static Map<String, String> h264(String profileLevelId) {
        Map<String, String> p = params("level-asymmetry-allowed", "1");
        p.put("packetization-mode", "1");
        p.put("profile-level-id", profileLevelId);
        return p;
    }

    static Map<String, String> params(String key, String value) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put(key, value);
        return p;
    }
}
