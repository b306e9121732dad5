package unnamed;

/**
 * Two-argument callbacks chosen by kind: 21 and 22 are the recorder's transmission events
 * (22: talking started or ended, with the push-to-talk flag), 24 the frame-size callback of a
 * stream view (ignored), 25 the restart of VideoCallViewsKt.LoadingIndicator.
 */
public class GateEvents implements Acceptor {
    public final byte kind;
    public final int changed;

    public GateEvents(byte kind) {
        this(0, kind);
    }

    public GateEvents(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 22: {
                // The own client shows as talking while a transmission is open.
                int own = ((CallState) ClientController.state.getValue()).ownClientId;
                if (own != 0) {
                    ClientController.updateTrackedClient(own, (Boolean) first, false);
                }
                return UnitValue.INSTANCE;
            }
            case 25:
                VideoCallViewsKt.LoadingIndicator(Checks2.nextPow2(changed | 1), (ComposerImpl) first);
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
