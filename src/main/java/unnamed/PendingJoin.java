package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stream being watched: whose (clientId) and which (streamId), its peer connection, ICE
 * candidates that arrived before it existed, the codec profiles of the offer (original), extra
 * properties, and whether the sender paused it (all its media sections inactive).
 */
public final class PendingJoin {
    public int clientId;
    public String streamId;
    /** The watch's PeerConnection. */
    public Object connection;
    public List candidates = new ArrayList();
    public ArrayList pendingCandidates = new ArrayList();
    public Map original;
    public Map extras;
    public boolean paused;
    /** Whether the watch was started with the stream already known. */
    public boolean enabled;

    public PendingJoin() {
    }
}
