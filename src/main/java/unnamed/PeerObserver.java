package unnamed;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

/**
 * The observer of one stream connection. Watching (made with the PendingJoin): candidates go to
 * the streamer, state changes and tracks to the manager (DispatchRunnable kinds 6 and 7). Sharing
 * (made for a viewer): candidates go through ChannelTask, a failed connection removes the viewer.
 * Everything runs on the manager's executor.
 */
public final class PeerObserver implements PeerConnection.Observer {
    public final StreamManager manager;
    public final PendingJoin join;
    public final int clientId;
    public final ImageTools holder;
    public final String streamId;
    public final String name;
    public final SignalLog candidateSink = new SignalLog();

    public PeerObserver(StreamManager manager, PendingJoin join) {
        this(manager, join, join.clientId, null, null, "watch");
    }

    public PeerObserver(StreamManager manager, int clientId, ImageTools holder, String streamId, String name) {
        this(manager, null, clientId, holder, streamId, name);
    }

    private PeerObserver(StreamManager manager, PendingJoin join, int clientId, ImageTools holder, String streamId, String name) {
        this.manager = manager;
        this.join = join;
        this.clientId = clientId;
        this.holder = holder;
        this.streamId = streamId;
        this.name = name;
    }

    @Override
    public final void onIceCandidate(IceCandidate candidate) {
        if (join == null) {
            manager.executor.execute(new ChannelTask(this, candidate, manager, clientId, holder, streamId));
            return;
        }
        manager.executor.execute(() -> {
            SignalLog.addCandidate(candidateSink.lines, candidate.sdp);
            String id = (String) join.streamId;
            if (manager.watchSession == join && id != null) {
                manager.sendMessage(SdpSignaling.buildIceCandidateSignaling(id, join.clientId, candidate.sdp, candidate.sdpMid,
                    candidate.sdpMLineIndex, manager.newStreamId("ice")));
            }
        });
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState state) {
        StreamManager.logStreamEvent(name + ": " + state);
        if (join != null) {
            manager.executor.execute(new DispatchRunnable(manager, join, state, (byte) 6));
        } else if (state == PeerConnection.PeerConnectionState.FAILED) {
            manager.executor.execute(() -> {
                if (holder.value != null && manager.peerEntries.get(clientId) == holder.value) {
                    manager.removePeer(clientId);
                }
            });
        }
    }

    @Override
    public final void onTrack(RtpTransceiver transceiver) {
        if (join != null) {
            manager.executor.execute(new DispatchRunnable(manager, join, transceiver.getReceiver().track(), (byte) 7));
        }
    }
}
