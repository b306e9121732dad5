// Stand-in for the WebRTC Android API (org.webrtc): the SDP text the stand-in peer connections make.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Sdp {
    private Sdp() {}

    // Offers list the codecs in the transceiver's preference order; answers keep the offer's codec
    // lines and turn its directions round.
    static String write(String sessionId, int version, List<RtpTransceiver> transceivers, String offer, PeerConnectionFactory factory) {
        StringBuilder sb = new StringBuilder();
        List<String[]> offered = offer == null ? null : sections(offer);
        List<List<String>> offeredLines = offer == null ? null : sectionLines(offer);
        int count = offer == null ? transceivers.size() : offered.size();
        StringBuilder bundle = new StringBuilder("a=group:BUNDLE");
        for (int i = 0; i < count; i++) bundle.append(' ').append(i);
        sb.append("v=0\r\n").append("o=- ").append(sessionId).append(' ').append(version).append(" IN IP4 127.0.0.1\r\n")
            .append("s=-\r\nt=0 0\r\n").append(bundle).append("\r\n").append("a=msid-semantic: WMS\r\n");
        for (int i = 0; i < count; i++) {
            RtpTransceiver t = i < transceivers.size() ? transceivers.get(i) : null;
            if (offer == null) {
                boolean video = t.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
                List<RtpCapabilities.CodecCapability> codecs = t.codecPreferences != null ? t.codecPreferences
                    : factory.capabilities(t.getMediaType()).codecs;
                StringBuilder formats = new StringBuilder();
                StringBuilder lines = new StringBuilder();
                for (RtpCapabilities.CodecCapability c : codecs) {
                    formats.append(' ').append(c.preferredPayloadType);
                    lines.append("a=rtpmap:").append(c.preferredPayloadType).append(' ').append(c.name).append('/').append(c.clockRate)
                        .append(c.numChannels != null && c.numChannels > 1 ? "/" + c.numChannels : "").append("\r\n");
                    if (video) lines.append("a=rtcp-fb:").append(c.preferredPayloadType).append(" nack\r\n");
                    if (!c.parameters.isEmpty()) {
                        StringBuilder fmtp = new StringBuilder();
                        for (Map.Entry<String, String> e : c.parameters.entrySet()) {
                            if (fmtp.length() > 0) fmtp.append(';');
                            fmtp.append(e.getKey()).append('=').append(e.getValue());
                        }
                        lines.append("a=fmtp:").append(c.preferredPayloadType).append(' ').append(fmtp).append("\r\n");
                    }
                }
                sb.append("m=").append(video ? "video" : "audio").append(" 9 UDP/TLS/RTP/SAVPF").append(formats).append("\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n").append("a=mid:").append(i).append("\r\n")
                    .append(video ? "a=extmap:13 urn:3gpp:video-orientation\r\n" : "")
                    .append("a=").append(direction(t.getDirection())).append("\r\n").append("a=rtcp-mux\r\n").append(lines);
            } else {
                String direction = offered.get(i)[1];
                String answer = direction.equals("sendonly") ? "recvonly" : direction.equals("recvonly") ? "sendonly"
                    : direction.equals("inactive") ? "inactive" : (t != null && t.getSender().track() != null ? "sendrecv" : "recvonly");
                for (String line : offeredLines.get(i)) {
                    if (line.startsWith("a=sendonly") || line.startsWith("a=recvonly") || line.startsWith("a=sendrecv") || line.startsWith("a=inactive")) {
                        sb.append("a=").append(answer).append("\r\n");
                    } else {
                        sb.append(line).append("\r\n");
                    }
                }
            }
        }
        return sb.toString();
    }

    static String direction(RtpTransceiver.RtpTransceiverDirection d) {
        switch (d) {
            case SEND_ONLY: return "sendonly";
            case RECV_ONLY: return "recvonly";
            case INACTIVE: return "inactive";
            case STOPPED: return "inactive";
            default: return "sendrecv";
        }
    }

    // Each media section as {kind, direction}.
    static List<String[]> sections(String sdp) {
        List<String[]> out = new ArrayList<>();
        for (List<String> lines : sectionLines(sdp)) {
            String kind = lines.get(0).substring(2, lines.get(0).indexOf(' '));
            String direction = "sendrecv";
            for (String l : lines) {
                if (l.equals("a=sendonly") || l.equals("a=recvonly") || l.equals("a=sendrecv") || l.equals("a=inactive")) direction = l.substring(2);
            }
            out.add(new String[]{kind, direction});
        }
        return out;
    }

    static List<List<String>> sectionLines(String sdp) {
        List<List<String>> out = new ArrayList<>();
        List<String> current = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                current = new ArrayList<>();
                out.add(current);
            }
            if (current != null && !line.isEmpty()) current.add(line);
        }
        return out;
    }

    static List<String> mids(String sdp) {
        List<String> out = new ArrayList<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=mid:")) out.add(line.substring(6).trim());
        }
        return out;
    }
}
