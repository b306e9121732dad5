package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Kind 11: restart block of VideoCallViewsKt.LabeledRow. Kind 9: an info row's label (value,
 * marked when its key is the current one). The peer-connection form sets the remote description
 * and reports success (the description) or the error to the two callbacks StreamManager.await gives.
 */
public final class SetDescriptionTask implements Acceptor, ComposeSlot {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte kind;

    public SetDescriptionTask(String title, String description, Action onClick, int changed, byte kind) {
        this.first = title;
        this.second = description;
        this.third = onClick;
        this.fourth = null;
        this.changed = changed;
        this.kind = kind;
    }

    public SetDescriptionTask(String value, String key, String url, byte kind) {
        this.first = value;
        this.second = key;
        this.third = url;
        this.fourth = null;
        this.changed = 0;
        this.kind = kind;
    }

    public SetDescriptionTask(PeerConnection peerConnection, StreamManager manager, String type, String sdp) {
        this.first = peerConnection;
        this.second = manager;
        this.third = type;
        this.fourth = sdp;
        this.changed = 0;
        this.kind = (byte) 0;
    }

    @Override
    public Object invoke(Object a, Object b) {
        switch (kind) {
            case 11:
                VideoCallViewsKt.LabeledRow((String) first, (String) second, (Action) third, (ComposerImpl) a, changed | 1);
                return UnitValue.INSTANCE;
            case 9:
                AppViews.text(a, (String) first, null, 15, false);
                return UnitValue.INSTANCE;
            default: {
                ChangeListener onSuccess = (ChangeListener) a;
                ChangeListener onError = (ChangeListener) b;
                SessionDescription description = new SessionDescription(SessionDescription.Type.fromCanonicalForm((String) third), (String) fourth);
                ((PeerConnection) first).setRemoteDescription(new SdpObserver() {
                    @Override
                    public void onCreateSuccess(SessionDescription sessionDescription) {
                    }

                    @Override
                    public void onSetSuccess() {
                        onSuccess.invoke(description);
                    }

                    @Override
                    public void onCreateFailure(String error) {
                        onError.invoke(error);
                    }

                    @Override
                    public void onSetFailure(String error) {
                        onError.invoke(error);
                    }
                }, description);
                return UnitValue.INSTANCE;
            }
        }
    }

    /** Kind 9 as a row-scoped slot. */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
