// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.math.BigInteger;
import java.util.LinkedHashMap;
import java.util.Map;

// A small report: one host candidate pair, and per sending or receiving track counters that grow
// with time while connected.
public class RTCStatsReport {
    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    static RTCStatsReport of(PeerConnection pc) {
        long now = System.currentTimeMillis() * 1000;
        Map<String, RTCStats> map = new LinkedHashMap<>();
        boolean connected = pc.connectionState() == PeerConnection.PeerConnectionState.CONNECTED;
        map.put("L1", new RTCStats(now, "local-candidate", "L1", PeerConnection.members("candidateType", "host", "protocol", "udp", "address", "127.0.0.1")));
        map.put("R1", new RTCStats(now, "remote-candidate", "R1", PeerConnection.members("candidateType", "host", "protocol", "udp", "address", "127.0.0.1")));
        map.put("CP1", new RTCStats(now, "candidate-pair", "CP1", PeerConnection.members("localCandidateId", "L1", "remoteCandidateId", "R1",
            "state", connected ? "succeeded" : "in-progress", "nominated", connected, "currentRoundTripTime", 0.001)));
        long seconds = now / 1_000_000;
        for (RtpTransceiver t : pc.getTransceivers()) {
            boolean video = t.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            String kind = video ? "video" : "audio";
            if (t.getSender().track() != null) {
                map.put("OT" + t.getMid(), new RTCStats(now, "outbound-rtp", "OT" + t.getMid(), PeerConnection.members("kind", kind,
                    "bytesSent", BigInteger.valueOf(connected ? seconds * 1000 : 0), "packetsSent", connected ? seconds : 0L,
                    "framesPerSecond", video ? 30.0 : null, "frameWidth", video ? 1280L : null, "frameHeight", video ? 720L : null)));
            }
            if (t.getReceiver().track() != null) {
                map.put("IT" + t.getMid(), new RTCStats(now, "inbound-rtp", "IT" + t.getMid(), PeerConnection.members("kind", kind,
                    "bytesReceived", BigInteger.valueOf(connected ? seconds * 1000 : 0), "packetsReceived", connected ? seconds : 0L,
                    "packetsLost", 0, "framesPerSecond", video ? 30.0 : null)));
            }
        }
        return new RTCStatsReport(now, map);
    }

    public double getTimestampUs() { return timestampUs; }

    public Map<String, RTCStats> getStatsMap() { return stats; }

    @Override
    public String toString() { return stats.values().toString(); }
}
