package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The signalling seen on one route (candidates and the peer's description), kept for the log. */
public final class SignalLog {
    public final List lines = new ArrayList();

    public static void addCandidate(List lines, String sdp) {
        synchronized (lines) {
            lines.add("candidate " + sdp);
        }
    }

    public final void setAnswer(String sdp) {
        synchronized (lines) {
            lines.add("description " + sdp.length() + " chars");
        }
    }
}
