package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/**
 * Kind 8, every 5 s while sharing: refreshes the viewer count and logs each viewer's send rate and
 * route from the connection stats (pollState keeps the byte counts of the last poll).
 */
public final class PollTask implements Runnable {
    public final StreamManager manager;
    public final byte kind;

    public PollTask(StreamManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        StreamManager m = manager;
        m.executor.execute(() -> {
            if (m.currentStreamId == null) {
                return;
            }
            m.updateState(new StreamingTask(m, (byte) 6));
            for (Object value : new ArrayList(m.peerEntries.values())) {
                PeerEntry entry = (PeerEntry) value;
                entry.connection.getStats(report -> m.executor.execute(() -> logViewer(entry.clientId, report)));
            }
        });
    }

    public final void logViewer(int clientId, RTCStatsReport report) {
        StreamManager m = manager;
        double bytes = 0.0;
        String route = "unknown";
        for (RTCStats stats : report.getStatsMap().values()) {
            Map members = stats.getMembers();
            if ("outbound-rtp".equals(stats.getType())) {
                bytes += StreamManager.statValue("bytesSent", members);
            } else if ("candidate-pair".equals(stats.getType()) && Boolean.TRUE.equals(members.get("nominated"))) {
                route = StreamManager.candidateTypeOf(report, members.get("localCandidateId"));
            }
        }
        HashMap now = new HashMap(m.pollState);
        HashMap previous = new HashMap(m.pollState);
        String key = "viewer " + clientId;
        now.put(key, bytes);
        m.pollState = now;
        if (previous.containsKey(key)) {
            double kbps = StreamManager.statDelta(now, previous, key) * 8.0 / 5.0 / 1000.0;
            StreamManager.logStreamEvent("Viewer " + clientId + ": " + Math.round(kbps) + " kbps, " + route);
        }
    }
}
