package unnamed;

import org.webrtc.PeerConnection;

/** A route watcher registered in StreamManager.watchers: the connection it reads and its log. */
public final class ConnectionObserver {
    public PeerConnection connection;
    public PeerConnection peer;
    public SignalLog routeLog = new SignalLog();
}
