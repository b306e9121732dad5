// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtpCapabilities {
    public static class CodecCapability {
        public int preferredPayloadType;
        public String name;
        public MediaStreamTrack.MediaType kind;
        public Integer clockRate;
        public Integer numChannels;
        public Map<String, String> parameters = new LinkedHashMap<>();
        public String mimeType;

        CodecCapability(int payloadType, String name, MediaStreamTrack.MediaType kind, int clockRate, Integer numChannels, Map<String, String> parameters) {
            this.preferredPayloadType = payloadType;
            this.name = name;
            this.kind = kind;
            this.clockRate = clockRate;
            this.numChannels = numChannels;
            this.parameters.putAll(parameters);
            this.mimeType = (kind == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO ? "video/" : "audio/") + name;
        }
    }

    public final List<CodecCapability> codecs;

    RtpCapabilities(List<CodecCapability> codecs) { this.codecs = codecs; }
}
