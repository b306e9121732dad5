package unnamed;

import java.util.ArrayList;
import java.util.Map;

import org.webrtc.PeerConnection;

/**
 * One viewer of the own share: its connection, our candidates held until the offer is sent, its
 * candidates held until its answer is set, and the H.264 ids the offer was rewritten from.
 */
public final class PeerEntry {
    public final int clientId;
    public final PeerConnection connection;
    public final ArrayList localCandidates = new ArrayList();
    public final ArrayList pendingCandidates = new ArrayList();
    public volatile boolean offerSent;
    public volatile boolean ready;
    public Map profileIds = EmptyValues.EMPTY;

    public PeerEntry(int clientId, PeerConnection connection) {
        this.clientId = clientId;
        this.connection = connection;
    }
}
