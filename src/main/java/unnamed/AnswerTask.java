package unnamed;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

/** Makes the answer to the remote offer, for StreamManager.await. */
public final class AnswerTask implements Acceptor {
    public final PeerConnection connection;
    public final StreamManager manager;

    public AnswerTask(PeerConnection connection, StreamManager manager) {
        this.connection = connection;
        this.manager = manager;
    }

    @Override
    public final Object accept(Object onSuccess, Object onError) {
        connection.createAnswer(new DescriptionTask.Callbacks(onSuccess, onError, null), new MediaConstraints());
        return UnitValue.INSTANCE;
    }
}
