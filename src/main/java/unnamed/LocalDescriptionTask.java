package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/** Sets our description on the connection; succeeds with that description. */
public final class LocalDescriptionTask implements Acceptor {
    public final PeerConnection connection;
    public final StreamManager manager;
    public final SessionDescription description;

    public LocalDescriptionTask(PeerConnection connection, StreamManager manager, SessionDescription description) {
        this.connection = connection;
        this.manager = manager;
        this.description = description;
    }

    @Override
    public final Object accept(Object onSuccess, Object onError) {
        connection.setLocalDescription(new DescriptionTask.Callbacks(onSuccess, onError, description), description);
        return UnitValue.INSTANCE;
    }
}
