// Stand-in for the WebRTC Android API (org.webrtc), called members only: no media engine.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Descriptions are plain SDP text made here; the connection counts as connected once it has both a
// local and a remote description. When the peer lives in this process (found by the session id in
// the o= line), the frames of its sending video tracks reach this side's remote tracks.
public class PeerConnection {
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onConnectionChange(PeerConnectionState newState);

        void onTrack(RtpTransceiver transceiver);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) { return new Builder(url); }

        public static class Builder {
            private final String url;
            private String username = "";
            private String password = "";

            Builder(String url) { this.url = url; }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() { return new IceServer(Collections.singletonList(url), username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    static final ExecutorService SIGNALING = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });
    private static final Map<String, PeerConnection> BY_SESSION = new ConcurrentHashMap<>();
    private static final AtomicLong SESSIONS = new AtomicLong(System.nanoTime() & 0xffffffffL);
    private static final Pattern ORIGIN = Pattern.compile("(?m)^o=\\S+ (\\d+) ");

    final RTCConfiguration config;
    final Observer observer;
    final PeerConnectionFactory factory;
    final String sessionId = Long.toString(SESSIONS.incrementAndGet());
    final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private volatile PeerConnectionState state = PeerConnectionState.NEW;
    private volatile boolean disposed;
    private PeerConnection peer;
    private int version = 1;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init) {
        MediaStreamTrack.MediaType type = track instanceof VideoTrack ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
        return add(new RtpTransceiver(type, track, init == null ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : init.direction, transceivers.size()));
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        return add(new RtpTransceiver(mediaType, null, init == null ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : init.direction, transceivers.size()));
    }

    private synchronized RtpTransceiver add(RtpTransceiver transceiver) {
        transceivers.add(transceiver);
        return transceiver;
    }

    public synchronized List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (RtpTransceiver t : transceivers) senders.add(t.getSender());
        return senders;
    }

    public synchronized List<RtpTransceiver> getTransceivers() { return new ArrayList<>(transceivers); }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            String sdp;
            synchronized (this) {
                sdp = Sdp.write(sessionId, version++, transceivers, null, factory);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        SIGNALING.execute(() -> {
            SessionDescription remote = remoteDescription;
            if (remote == null || remote.type != SessionDescription.Type.OFFER) {
                sdpObserver.onCreateFailure("no remote offer");
                return;
            }
            String sdp;
            synchronized (this) {
                sdp = Sdp.write(sessionId, version++, transceivers, remote.description, factory);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription description) {
        SIGNALING.execute(() -> {
            if (disposed) {
                sdpObserver.onSetFailure("closed");
                return;
            }
            localDescription = description;
            if (description.type == SessionDescription.Type.OFFER) BY_SESSION.put(sessionId, this);
            sdpObserver.onSetSuccess();
            int index = 0;
            for (String mid : Sdp.mids(description.description)) {
                observer.onIceCandidate(new IceCandidate(mid, index++, "candidate:1 1 UDP 2122260223 127.0.0.1 " + (50000 + (Math.abs(sessionId.hashCode()) % 10000)) + " typ host generation 0"));
            }
            checkConnected();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription description) {
        SIGNALING.execute(() -> {
            if (disposed) {
                sdpObserver.onSetFailure("closed");
                return;
            }
            remoteDescription = description;
            if (description.type == SessionDescription.Type.OFFER) {
                Matcher m = ORIGIN.matcher(description.description);
                PeerConnection offerer = m.find() ? BY_SESSION.get(m.group(1)) : null;
                if (offerer != null && offerer != this) {
                    peer = offerer;
                    offerer.peer = this;
                }
                receiveTracks(description.description);
            }
            sdpObserver.onSetSuccess();
            if (state == PeerConnectionState.NEW) setState(PeerConnectionState.CONNECTING);
            checkConnected();
        });
    }

    // A remote offer makes one receiving transceiver, with a remote track, per media section the
    // offerer sends.
    private void receiveTracks(String offer) {
        List<String[]> sections = Sdp.sections(offer);
        for (int i = 0; i < sections.size(); i++) {
            String kind = sections.get(i)[0];
            String direction = sections.get(i)[1];
            RtpTransceiver t;
            synchronized (this) {
                t = i < transceivers.size() ? transceivers.get(i) : null;
                if (t == null) {
                    MediaStreamTrack.MediaType type = kind.equals("video") ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
                    t = new RtpTransceiver(type, null, RtpTransceiver.RtpTransceiverDirection.RECV_ONLY, i);
                    transceivers.add(t);
                }
            }
            boolean sending = direction.equals("sendonly") || direction.equals("sendrecv");
            t.remoteSending = sending;
            if (sending && t.getReceiver().track() == null) {
                MediaStreamTrack remote = kind.equals("video") ? new VideoTrack("remote-video-" + i, null) : new AudioTrack("remote-audio-" + i, null);
                t.getReceiver().track = remote;
                observer.onTrack(t);
            }
        }
    }

    private void checkConnected() {
        if (localDescription == null || remoteDescription == null || state == PeerConnectionState.CONNECTED || disposed) return;
        PeerConnection other = peer;
        if (other != null && remoteDescription.type == SessionDescription.Type.OFFER) link(other, this);
        if (other != null && remoteDescription.type == SessionDescription.Type.ANSWER) link(this, other);
        setState(PeerConnectionState.CONNECTED);
    }

    // The offerer's sending video tracks feed the answerer's remote video tracks.
    private static void link(PeerConnection offerer, PeerConnection answerer) {
        List<RtpTransceiver> sending = offerer.getTransceivers();
        List<RtpTransceiver> receiving = answerer.getTransceivers();
        for (int i = 0; i < Math.min(sending.size(), receiving.size()); i++) {
            MediaStreamTrack local = sending.get(i).getSender().track();
            MediaStreamTrack remote = receiving.get(i).getReceiver().track();
            if (local instanceof VideoTrack && remote instanceof VideoTrack && !((VideoTrack) local).remotes.contains(remote)) {
                ((VideoTrack) local).remotes.add((VideoTrack) remote);
            }
        }
    }

    private void setState(PeerConnectionState newState) {
        state = newState;
        observer.onConnectionChange(newState);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (remoteCandidates) {
            remoteCandidates.add(candidate);
        }
        return remoteDescription != null;
    }

    public SessionDescription getLocalDescription() { return localDescription; }

    public SessionDescription getRemoteDescription() { return remoteDescription; }

    public PeerConnectionState connectionState() { return state; }

    public void getStats(RTCStatsCollectorCallback callback) {
        SIGNALING.execute(() -> callback.onStatsDelivered(RTCStatsReport.of(this)));
    }

    public void close() { dispose(); }

    public void dispose() {
        if (disposed) return;
        disposed = true;
        state = PeerConnectionState.CLOSED;
        BY_SESSION.remove(sessionId);
        for (RtpTransceiver t : getTransceivers()) {
            MediaStreamTrack local = t.getSender().track();
            PeerConnection other = peer;
            if (local instanceof VideoTrack && other != null) {
                for (RtpTransceiver r : other.getTransceivers()) {
                    ((VideoTrack) local).remotes.remove(r.getReceiver().track());
                }
            }
            MediaStreamTrack remote = t.getReceiver().track();
            if (remote != null) remote.dispose();
        }
    }

    int remoteCandidateCount() {
        synchronized (remoteCandidates) {
            return remoteCandidates.size();
        }
    }

    static Map<String, Object> members(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }
}
