// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public static class Encoding {
        public boolean active = true;
        public Integer maxBitrateBps;
        public Integer maxFramerate;

        Encoding copy() {
            Encoding e = new Encoding();
            e.active = active;
            e.maxBitrateBps = maxBitrateBps;
            e.maxFramerate = maxFramerate;
            return e;
        }
    }

    public DegradationPreference degradationPreference = DegradationPreference.BALANCED;
    public final List<Encoding> encodings = new ArrayList<>();

    RtpParameters() {
        encodings.add(new Encoding());
    }

    RtpParameters copy() {
        RtpParameters p = new RtpParameters();
        p.encodings.clear();
        for (Encoding e : encodings) p.encodings.add(e.copy());
        p.degradationPreference = degradationPreference;
        return p;
    }
}
