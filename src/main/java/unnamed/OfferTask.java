package unnamed;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

/** Makes an offer on the connection (with an ICE restart when reconnecting) for StreamManager.await. */
public final class OfferTask implements Acceptor {
    public final PeerConnection connection;
    public final StreamManager manager;
    public final boolean iceRestart;

    public OfferTask(PeerConnection connection, StreamManager manager, boolean iceRestart) {
        this.connection = connection;
        this.manager = manager;
        this.iceRestart = iceRestart;
    }

    @Override
    public final Object accept(Object onSuccess, Object onError) {
        MediaConstraints constraints = new MediaConstraints();
        if (iceRestart) {
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
        }
        connection.createOffer(new DescriptionTask.Callbacks(onSuccess, onError, null), constraints);
        return UnitValue.INSTANCE;
    }
}
