package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** Sets the peer's description (type and SDP) on the connection; succeeds with that description. */
public final class DescriptionTask implements Acceptor {
    public final PeerConnection connection;
    public final StreamManager manager;
    public final SessionDescription.Type type;
    public final String sdp;

    public DescriptionTask(PeerConnection connection, StreamManager manager, SessionDescription.Type type, String sdp) {
        this.connection = connection;
        this.manager = manager;
        this.type = type;
        this.sdp = sdp;
    }

    @Override
    public final Object accept(Object onSuccess, Object onError) {
        SessionDescription description = new SessionDescription(type, sdp);
        connection.setRemoteDescription(new Callbacks(onSuccess, onError, description), description);
        return UnitValue.INSTANCE;
    }

    /** Hands an SDP result to await's callbacks: the description on success, the message on failure. */
    public static final class Callbacks implements SdpObserver {
        public final Object onSuccess;
        public final Object onError;
        public final SessionDescription setDescription;

        public Callbacks(Object onSuccess, Object onError, SessionDescription setDescription) {
            this.onSuccess = onSuccess;
            this.onError = onError;
            this.setDescription = setDescription;
        }

        @Override
        public void onCreateSuccess(SessionDescription description) {
            ((ChangeListener) onSuccess).invoke(description);
        }

        @Override
        public void onSetSuccess() {
            ((ChangeListener) onSuccess).invoke(setDescription);
        }

        @Override
        public void onCreateFailure(String error) {
            ((ChangeListener) onError).invoke(error == null ? "failed" : error);
        }

        @Override
        public void onSetFailure(String error) {
            ((ChangeListener) onError).invoke(error == null ? "failed" : error);
        }
    }
}
