/*
 * Runs one of three jobs chosen by the kind byte, with its arguments held in the untyped slots
 * owner, number, first, second and third. Kind 1 routes a named server event to a StreamManager.
 * As the sharer it builds one peer connection per viewer, sends the offer and ICE candidates, and
 * applies answers and reconnects. As a watcher it follows join responses, offers and candidates,
 * and ends the watch when the streamer goes away. Kind 0 raises a client identity's security
 * level, stores it if it went up, then logs it and posts a callback to the main thread. Any other
 * kind sends a packet of ids, ports and a digest while the connection is up.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoTrack;

/**
 * The slots have no fixed type, and each branch of run casts them back to the types it expects. A
 * task built with arguments that do not match its kind fails with a ClassCastException when it
 * runs.
 */
public final class StreamTask implements Runnable {
    /**
     * Selects the branch in run: 0 upgrades the identity, 1 handles a stream event, and any other
     * value builds and sends a packet.
     */
    public final byte kind;
    public final Object owner;
    /**
     * Holds the target security level for kind 0, the own client id for kind 1, and the packet
     * type byte for the default kind.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Always builds a kind 1 task. The event goes in first, the own client id in number, the
     * SettingsSource in second and the ConnectionLog in third, in the same order that
     * handleStreamEvent casts them back.
     */
    public StreamTask(StreamManager manager, StreamEvent event, int clientId, SettingsSource clientIdSource,
            ConnectionLog clientMovedProbe) {
        this.kind = 1;
        this.owner = manager;
        this.first = event;
        this.number = clientId;
        this.second = clientIdSource;
        this.third = clientMovedProbe;
    }

    /**
     * Picks the event by the hash code of its name and then confirms with equals, so an unknown
     * name or a string with a colliding hash returns without effect. "break streamInfo" jumps past
     * the labelled block to the started/info code at the end. A plain "break" only leaves the
     * switch and reaches the shared client-left/moved check.
     */
    private final void handleStreamEvent() {
        StreamManager manager = (StreamManager) this.owner;
        StreamEvent event = (StreamEvent) this.first;
        int ownClientId = this.number;
        SettingsSource getClientId = (SettingsSource) this.second;
        ConnectionLog clientMovedProbe = (ConnectionLog) this.third;
        // Shared empty map, used as the fallback signal args and to reset the manager's poll state
        // when a stream goes live.
        EmptyValues emptyMap = EmptyValues.emptyMap;
        Map dataMap = event.data();
        String str = event.name;
        streamInfo: {
            switch (str.hashCode()) {
                case -2090219432:
                    if (str.equals("notifystreamstarted")) {
                        break streamInfo;
                    }
                    return;
                case -2077353564:
                    if (str.equals("notifystreamstopped")) {
                        // The stream id may arrive under "id" or under "stream_id", and "id" wins
                        // when both are present.
                        String id = (String) dataMap.get("id");
                        if (id == null) {
                            id = (String) dataMap.get("stream_id");
                        }
                        Integer rv3 = null;
                        String rawClid = (String) dataMap.get("clid");
                        if (rawClid != null) {
                            rv3 = IntParser.toIntOrNull(rawClid);
                        }
                        // A missing or unparsable clid becomes 0, so the client-id match below
                        // relies on a watch session never having client id 0.
                        int stoppedClid = rv3 == null ? 0 : rv3.intValue();
                        // Only a stop of the stream this client is sharing ends local streaming;
                        // stops of other streams pass through to the watch check.
                        if (id != null && id.equals(manager.currentStreamId)) {
                            manager.stopStreaming();
                        }
                        PendingJoin pendingJoin = manager.watchSession;
                        if (pendingJoin != null) {
                            // The watch ends if either the stream id or the streamer's client id
                            // matches, so a stop event that carries only one of them still ends
                            // the watch.
                            if (Intrinsics.areEqual(id, (String) pendingJoin.streamId) || stoppedClid == pendingJoin.clientId) {
                                manager.failWatch(manager.getText(R.string.share_view_session_ended));
                                return;
                            }
                        }
                        return;
                    }
                    return;
                case -1607132288:
                    // Leaving the view falls through to the same streamer-gone check as
                    // notifyclientmoved, after the switch.
                    if (str.equals("notifyclientleftview")) {
                        break;
                    }
                    return;
                case -570667524:
                    if (str.equals("notifyjoinstreamrequest")) {
                        // Sharer side: a viewer asks to join the stream this client is sharing.
                        // The request is dropped when clid is missing or not a number.
                        String rawClid2 = (String) dataMap.get("clid");
                        if (rawClid2 == null) {
                            return;
                        }
                        Integer clid = IntParser.toIntOrNull(rawClid2);
                        if (clid == null) {
                            return;
                        }
                        int clientId2 = clid.intValue();
                        // areEqual treats two nulls as equal, so the extra null check is what
                        // stops requests from being accepted while nothing is being shared.
                        if (!Intrinsics.areEqual(dataMap.get("id"), manager.currentStreamId) || manager.currentStreamId == null) {
                            return;
                        }
                        // is_remove "1" is the viewer withdrawing, so its peer is torn down
                        // instead of a new one being created.
                        if (Intrinsics.areEqual(dataMap.get("is_remove"), "1")) {
                            manager.removePeer(clientId2);
                            return;
                        }
                        String streamId = manager.currentStreamId;
                        // A second request from a viewer that already has an entry is ignored,
                        // which keeps one peer connection per viewer.
                        if (streamId == null || manager.peerEntries.containsKey(clid)) {
                            return;
                        }
                        VideoTrack track = manager.videoTrack;
                        if (track == null) {
                            return;
                        }
                        ImageTools holder = new ImageTools();
                        PeerConnectionFactory factory = manager.getOrCreateFactory();
                        PeerConnection.RTCConfiguration rtcConfiguration = manager.buildRtcConfig();
                        String observerName = "viewer " + clientId2;
                        PeerConnection pc = factory.createPeerConnection(rtcConfiguration,
                                new PeerObserver(manager, clientId2, holder, streamId, observerName));
                        if (pc == null) {
                            return;
                        }
                        // If an observer is registered under the same "viewer <clid>" name, it is
                        // pointed at the new connection so it can follow it.
                        ConnectionObserver connectionObserver = (ConnectionObserver) manager.watchers.get("viewer " + clientId2);
                        if (connectionObserver != null) {
                            connectionObserver.connection = pc;
                        }
                        PeerEntry newEntry = new PeerEntry(clientId2, pc);
                        holder.value = newEntry;
                        // The entry is put in peerEntries before negotiation starts, so later
                        // signals from this viewer can find it, and removePeer in the catch can
                        // drop it if the offer fails.
                        manager.peerEntries.put(clid, newEntry);
                        try {
                            // With stopOutgoingStreams set, the transceivers are added as INACTIVE
                            // instead of SEND_ONLY. The negotiation still happens, but no media
                            // flows.
                            RtpTransceiver.RtpTransceiverDirection videoDirection = manager.state.stopOutgoingStreams
                                    ? RtpTransceiver.RtpTransceiverDirection.INACTIVE
                                    : RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
                            RtpTransceiver videoTransceiver = pc.addTransceiver(track,
                                    new RtpTransceiver.RtpTransceiverInit(videoDirection, CollectionsKt.listOf("share")));
                            manager.preferCodecs(videoTransceiver);
                            AudioTrack audioTrack = manager.audioTrack;
                            if (audioTrack == null) {
                                // Without a local audio track, an audio transceiver is still added
                                // by media type, so the offer carries an audio section whose
                                // sender encodings are then switched off.
                                MediaStreamTrack.MediaType mediaType = MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
                                RtpTransceiver.RtpTransceiverDirection audioDirection = manager.state.stopOutgoingStreams
                                        ? RtpTransceiver.RtpTransceiverDirection.INACTIVE
                                        : RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
                                RtpTransceiver audioTransceiver = pc.addTransceiver(mediaType,
                                        new RtpTransceiver.RtpTransceiverInit(audioDirection));
                                RtpParameters params = audioTransceiver.getSender().getParameters();
                                // No local audio: keep the audio sender muted
                                for (RtpParameters.Encoding encoding : params.encodings) {
                                    encoding.active = false;
                                }
                                audioTransceiver.getSender().setParameters(params);
                            } else {
                                RtpTransceiver.RtpTransceiverDirection audioDirection2 = manager.state.stopOutgoingStreams
                                        ? RtpTransceiver.RtpTransceiverDirection.INACTIVE
                                        : RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
                                pc.addTransceiver(audioTrack,
                                        new RtpTransceiver.RtpTransceiverInit(audioDirection2, CollectionsKt.listOf("share")));
                            }
                            // Blocks until OfferTask has produced the offer. A failure here, or in
                            // any step up to the candidate flush, is caught below and removes this
                            // viewer.
                            SessionDescription offer = (SessionDescription) StreamManager.await("Making the offer",
                                    new OfferTask(pc, manager, false));
                            manager.applyLocalDescription(pc, offer);
                            manager.applySenderLimits(pc);
                            List list = SdpSignaling.defaultStunServers;
                            String description = pc.getLocalDescription().description;
                            Relabel pair = SdpSignaling.normalizeH264ProfileLevel(
                                    SdpSignaling.removeVideoOrientationExtension(SdpSignaling.filterMediaPayloads(description)));
                            ((PeerEntry) holder.value).profileIds = pair.original;
                            // The rewritten SDP goes out inside the response to the join request,
                            // tagged with a new "accept" message id, and not as a separate offer
                            // signal.
                            manager.sendMessage(SdpSignaling.buildRespondJoinStreamRequest(streamId, clientId2, pair.sdp,
                                    manager.newStreamId("accept")));
                            PeerEntry sentEntry = (PeerEntry) holder.value;
                            // offerSent becomes true only after the offer message is sent. The
                            // candidates collected in localCandidates before that are then sent in
                            // order and the list is cleared, so no candidate reaches the viewer
                            // ahead of the offer.
                            sentEntry.offerSent = true;
                            for (Object element : sentEntry.localCandidates) {
                                IceCandidate candidate = (IceCandidate) element;
                                List list2 = SdpSignaling.defaultStunServers;
                                manager.sendMessage(SdpSignaling.buildIceCandidateSignaling(streamId, clientId2,
                                        candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex, manager.newStreamId("ice")));
                            }
                            ((PeerEntry) holder.value).localCandidates.clear();
                            // Reports the change to the manager's state only after the offer and
                            // the buffered candidates are out.
                            manager.updateState(new StreamingTask(manager, (byte) 6));
                            return;
                        } catch (Throwable err) {
                            StreamManager.logStreamEvent("Couldn't offer the share to " + clientId2 + ": " + err);
                            manager.removePeer(clientId2);
                            return;
                        }
                    }
                    return;
                case 96784904:
                    if (str.equals("error")) {
                        // A missing return_code becomes "", so none of the "stream-" prefix tests
                        // below can match it.
                        String code = (String) dataMap.get("return_code");
                        if (code == null) {
                            code = "";
                        }
                        // Only errors whose id is not "0" and whose code starts with "stream-" are
                        // handled; every other error is ignored.
                        if (!Intrinsics.areEqual(dataMap.get("id"), "0") && IntParser.startsWith(code, "stream-", false)) {
                            Object formatEntry = LogRedactorKt.formatEntry(MessagePart.TEXT, dataMap.get("msg"));
                            StreamManager.logStreamEvent("Refused: " + formatEntry + " (" + code + ")");
                            // Setup failures stop this client's own share and report the refusal.
                            // Join and info failures end the watch. Any other "stream-" code is
                            // only logged.
                            if (IntParser.startsWith(code, "stream-setup", false)) {
                                manager.stopStreaming();
                                manager.updateState(new RefusedTask(manager, dataMap, (byte) 7));
                                return;
                            }
                            if (!IntParser.startsWith(code, "stream-join", false) && !IntParser.startsWith(code, "stream-info", false)) {
                                return;
                            }
                            String text = (String) dataMap.get("msg");
                            // An empty or missing server message is replaced by the localised
                            // "unavailable" text, so failWatch always gets something to show.
                            if (text == null || text.length() == 0) {
                                text = manager.getText(R.string.share_view_unavailable);
                            }
                            manager.failWatch(text);
                            return;
                        }
                    }
                    return;
                case 250984017:
                    if (str.equals("notifystreamsignaling")) {
                        List list3 = SdpSignaling.defaultStunServers;
                        // The signal payload is a JSON string found under "json", or under "data"
                        // when "json" is absent.
                        Map data = event.data();
                        String json = (String) data.get("json");
                        if (json == null) {
                            json = (String) data.get("data");
                        }
                        SignalMessage signal = null;
                        if (json != null) {
                            Map root;
                            try {
                                // The parse is strict: a trailing character after the value
                                // throws, and that exception, like any parse error, leaves root
                                // null. A root that is not an object is also dropped.
                                JsonParser parser = new JsonParser(json);
                                Serializable value = parser.parseValue();
                                parser.skipWhitespace();
                                if (parser.position != json.length()) {
                                    throw new IllegalArgumentException("Trailing data in JSON");
                                }
                                root = value instanceof Map ? (Map) value : null;
                            } catch (Exception ex) {
                                root = null;
                            }
                            if (root != null) {
                                Object argsRaw = root.get("args");
                                Map args;
                                // args may be a JSON object, or a bare string taken as the SDP.
                                // Any other type becomes the empty map, so a later lookup gives
                                // null and does not throw.
                                if (argsRaw instanceof Map) {
                                    args = (Map) argsRaw;
                                } else if (argsRaw instanceof String) {
                                    args = Collections.singletonMap("sdp", argsRaw);
                                } else {
                                    args = emptyMap;
                                }
                                // The stream id falls back from "id" to "stream_id" to "". An
                                // empty id is later replaced with the watched session's stream id.
                                String id2 = (String) data.get("id");
                                if (id2 == null) {
                                    id2 = (String) data.get("stream_id");
                                    if (id2 == null) {
                                        id2 = "";
                                    }
                                }
                                Integer rv = null;
                                String rawClid3 = (String) data.get("clid");
                                if (rawClid3 != null) {
                                    rv = IntParser.toIntOrNull(rawClid3);
                                }
                                int clientId3 = rv == null ? 0 : rv.intValue();
                                Object objectValue2 = root.get("cmd");
                                String command = objectValue2 == null ? null : objectValue2.toString();
                                // A missing cmd becomes "", which matches no case and gets the
                                // "Unhandled" or silent return path.
                                signal = new SignalMessage(id2, clientId3, command == null ? "" : command, args);
                            }
                        }
                        if (signal == null) {
                            return;
                        }
                        String currentStreamId = manager.currentStreamId;
                        // A signal for the stream this client shares comes from one of its
                        // viewers. Anything else is treated as signalling for the stream this
                        // client is watching.
                        if (currentStreamId != null && signal.streamId.equals(currentStreamId)) {
                            int peerClientId = signal.clientId;
                            String command2 = signal.command;
                            // The lookup autoboxes peerClientId to an Integer, matching the
                            // Integer keys stored by the join-request handler. A signal from an
                            // unknown viewer is ignored.
                            PeerEntry entry = (PeerEntry) manager.peerEntries.get(peerClientId);
                            if (entry == null) {
                                return;
                            }
                            ArrayList localCandidates = entry.localCandidates;
                            ArrayList pendingCandidates = entry.pendingCandidates;
                            PeerConnection connection = entry.connection;
                            String streamId3 = manager.currentStreamId;
                            if (streamId3 == null) {
                                return;
                            }
                            try {
                                switch (command2.hashCode()) {
                                    case -1412808770:
                                        if (command2.equals("answer")) {
                                            // Answer from a viewer: it is recorded in the route
                                            // log, the original profile ids are put back, the
                                            // remote description is set, and then the queued
                                            // candidates are applied.
                                            String sdpAnswer = signal.sdp();
                                            if (sdpAnswer == null) {
                                                return;
                                            }
                                            ConnectionObserver connectionObserver2 = (ConnectionObserver) manager.watchers.get("viewer " + peerClientId);
                                            if (connectionObserver2 != null) {
                                                SignalLog route = connectionObserver2.routeLog;
                                                if (route != null) {
                                                    route.setAnswer(sdpAnswer);
                                                }
                                            }
                                            SessionDescription.Type type = SessionDescription.Type.ANSWER;
                                            List list4 = SdpSignaling.defaultStunServers;
                                            String answerSdp = SdpSignaling.rewriteFmtpLines(
                                                    SdpSignaling.replaceProfileLevelIds(sdpAnswer, entry.profileIds));
                                            StreamManager.await("Setting their description",
                                                    new DescriptionTask(connection, manager, type, answerSdp));
                                            // ready is set only after the remote description has
                                            // been applied, because WebRTC rejects candidates
                                            // added before one exists. Candidates that arrived
                                            // earlier wait in pendingCandidates and are applied
                                            // here, then the list is cleared.
                                            entry.ready = true;
                                            for (Object element : pendingCandidates) {
                                                connection.addIceCandidate((IceCandidate) element);
                                            }
                                            pendingCandidates.clear();
                                            return;
                                        }
                                        break;
                                    case -1291105480:
                                        if (command2.equals("iceCandidate")) {
                                            // The mid falls back from "mid" to "sdp_mid" to "0",
                                            // and the m-line index defaults to 0. The candidate
                                            // text comes from "sdp" or "candidate", and a
                                            // non-string value drops the candidate.
                                            Object rawMid = signal.args.get("mid");
                                            if (rawMid == null) {
                                                rawMid = signal.args.get("sdp_mid");
                                            }
                                            String mid = rawMid == null ? null : rawMid.toString();
                                            if (mid == null) {
                                                mid = "0";
                                            }
                                            Integer mLineIndex3 = signal.mLineIndex();
                                            int mLineIndex = mLineIndex3 == null ? 0 : mLineIndex3.intValue();
                                            Object objectValue = signal.args.get("sdp");
                                            if (objectValue == null) {
                                                objectValue = signal.args.get("candidate");
                                            }
                                            String sdp = objectValue instanceof String ? (String) objectValue : null;
                                            if (sdp != null) {
                                                IceCandidate candidate = new IceCandidate(mid, mLineIndex, sdp);
                                                ConnectionObserver connectionObserver3 = (ConnectionObserver) manager.watchers.get("viewer " + peerClientId);
                                                if (connectionObserver3 != null) {
                                                    SignalLog route2 = connectionObserver3.routeLog;
                                                    if (route2 != null) {
                                                        SignalLog.addCandidate(route2.lines, candidate.sdp);
                                                    }
                                                }
                                                if (entry.ready) {
                                                    connection.addIceCandidate(candidate);
                                                    return;
                                                }
                                                pendingCandidates.add(candidate);
                                            }
                                            return;
                                        }
                                        break;
                                    case 990157655:
                                        // On reconnect the viewer gets a fresh offer. offerSent is
                                        // false while the offer is built, and ready is reset, so
                                        // new candidates are buffered until the offer is sent and
                                        // the new answer is applied.
                                        if (command2.equals("reconnect")) {
                                            entry.offerSent = false;
                                            SessionDescription offer3 = (SessionDescription) StreamManager.await("Making the offer",
                                                    new OfferTask(connection, manager, true));
                                            manager.applyLocalDescription(connection, offer3);
                                            manager.applySenderLimits(connection);
                                            List list5 = SdpSignaling.defaultStunServers;
                                            String localDescription = connection.getLocalDescription().description;
                                            Relabel profiles = SdpSignaling.normalizeH264ProfileLevel(
                                                    SdpSignaling.removeVideoOrientationExtension(SdpSignaling.filterMediaPayloads(localDescription)));
                                            entry.profileIds = profiles.original;
                                            entry.ready = false;
                                            String reofferId = manager.newStreamId("reoffer");
                                            manager.sendMessage(SdpSignaling.buildStreamSignaling(streamId3, signal.clientId, "reconnectOffer",
                                                    Collections.singletonMap("offer", profiles.sdp), reofferId));
                                            entry.offerSent = true;
                                            for (Object element : localCandidates) {
                                                IceCandidate candidate = (IceCandidate) element;
                                                List list6 = SdpSignaling.defaultStunServers;
                                                manager.sendMessage(SdpSignaling.buildIceCandidateSignaling(streamId3, signal.clientId,
                                                        candidate.sdp, candidate.sdpMid, candidate.sdpMLineIndex, manager.newStreamId("ice")));
                                            }
                                            localCandidates.clear();
                                            return;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // Reached by any command that matches no case, including strings
                                // whose hash collides with a known command; the command is only
                                // logged.
                                StreamManager.logStreamEvent("Unhandled signal from " + peerClientId + ": " + command2);
                                return;
                            } catch (Exception throwable) {
                                StreamManager.logStreamEvent("Viewer " + peerClientId + ": " + throwable.getMessage());
                                manager.removePeer(peerClientId);
                                return;
                            }
                        }
                        // Watcher side: without an active watch session, signals for streams other
                        // than this client's share are dropped.
                        PendingJoin pending2 = manager.watchSession;
                        if (pending2 == null) {
                            return;
                        }
                        String signalStreamId = signal.streamId;
                        // Signals with an empty stream id are taken to belong to the watched
                        // stream. If that id is not known yet either, the signal is dropped.
                        if (signalStreamId.length() == 0) {
                            signalStreamId = (String) pending2.streamId;
                            if (signalStreamId == null) {
                                return;
                            }
                        }
                        String command3 = signal.command;
                        switch (command3.hashCode()) {
                            case -1781494901:
                                // A joinResponse is accepted unless decision is exactly Boolean
                                // false, so a missing decision still starts watching. The
                                // notifyrespondjoinstreamrequest path instead needs the string
                                // "1".
                                if (command3.equals("joinResponse")
                                        && !Intrinsics.areEqual(signal.args.get("decision"), Boolean.FALSE)) {
                                    Object objectValue5 = signal.args.get("offer");
                                    String offerSdp = objectValue5 instanceof String ? (String) objectValue5 : null;
                                    if (offerSdp != null) {
                                        // The offer is recorded in the watch route log before
                                        // being handed to watchStream, which receives the stream
                                        // id and the SDP.
                                        ConnectionObserver connectionObserver5 = (ConnectionObserver) manager.watchers.get("watch");
                                        if (connectionObserver5 != null) {
                                            SignalLog route4 = connectionObserver5.routeLog;
                                            if (route4 != null) {
                                                route4.setAnswer(offerSdp);
                                            }
                                        }
                                        manager.watchStream(signalStreamId, offerSdp);
                                        return;
                                    }
                                }
                                return;
                            case -1291105480:
                                if (command3.equals("iceCandidate")) {
                                    // The candidate fields use the same fallbacks as on the sharer
                                    // side: mid, then sdp_mid, then "0"; index 0; text from "sdp"
                                    // or "candidate".
                                    Object rawMid2 = signal.args.get("mid");
                                    if (rawMid2 == null) {
                                        rawMid2 = signal.args.get("sdp_mid");
                                    }
                                    String mid2 = rawMid2 == null ? null : rawMid2.toString();
                                    if (mid2 == null) {
                                        mid2 = "0";
                                    }
                                    Integer mLineIndex2 = signal.mLineIndex();
                                    int lineIndex = mLineIndex2 != null ? mLineIndex2.intValue() : 0;
                                    Object objectValue4 = signal.args.get("sdp");
                                    if (objectValue4 == null) {
                                        objectValue4 = signal.args.get("candidate");
                                    }
                                    String sdp2 = objectValue4 instanceof String ? (String) objectValue4 : null;
                                    if (sdp2 != null) {
                                        IceCandidate candidate2 = new IceCandidate(mid2, lineIndex, sdp2);
                                        ConnectionObserver connectionObserver4 = (ConnectionObserver) manager.watchers.get("watch");
                                        if (connectionObserver4 != null) {
                                            SignalLog route3 = connectionObserver4.routeLog;
                                            if (route3 != null) {
                                                SignalLog.addCandidate(route3.lines, candidate2.sdp);
                                            }
                                        }
                                        PeerConnection watchConnection = (PeerConnection) pending2.connection;
                                        // A candidate is applied at once only when a watch
                                        // connection exists and already has a remote description.
                                        if (watchConnection != null && watchConnection.getRemoteDescription() != null) {
                                            watchConnection.addIceCandidate(candidate2);
                                            return;
                                        }
                                        // Remote description not set yet: keep the candidate for later
                                        ((ArrayList) pending2.pendingCandidates).add(candidate2);
                                        return;
                                    }
                                }
                                return;
                            case 105650780:
                                // Both "offer" and "reconnectOffer" break out to the shared code
                                // below, which restarts watching with the new SDP.
                                if (!command3.equals("offer")) {
                                    return;
                                }
                                break;
                            case 530779461:
                                if (!command3.equals("reconnectOffer")) {
                                    return;
                                }
                                break;
                            default:
                                return;
                        }
                        // The offer text is read from the signal args, and a signal without one is
                        // ignored.
                        String offerSdp2 = signal.sdp();
                        if (offerSdp2 != null) {
                            ConnectionObserver connectionObserver6 = (ConnectionObserver) manager.watchers.get("watch");
                            if (connectionObserver6 != null) {
                                SignalLog route5 = connectionObserver6.routeLog;
                                if (route5 != null) {
                                    route5.setAnswer(offerSdp2);
                                }
                            }
                            manager.watchStream(signalStreamId, offerSdp2);
                        }
                        return;
                    }
                    return;
                case 704754297:
                    if (str.equals("notifyrespondjoinstreamrequest")) {
                        // The server's answer to this client's join request. It is ignored when
                        // nothing is being watched.
                        PendingJoin pending4 = manager.watchSession;
                        if (pending4 == null) {
                            return;
                        }
                        String offerSdp3 = (String) dataMap.get("offer");
                        // Watching starts only when decision is the string "1" and a non-empty
                        // offer is present. Anything else ends the watch with the server's
                        // message, or with the localised "offline" text.
                        if (Intrinsics.areEqual(dataMap.get("decision"), "1") && offerSdp3 != null && offerSdp3.length() != 0) {
                            // The stream id falls back from "id" to "stream_id" to the session's
                            // own id, and is dropped only if all three are null.
                            String id3 = (String) dataMap.get("id");
                            if (id3 == null) {
                                id3 = (String) dataMap.get("stream_id");
                                if (id3 == null) {
                                    id3 = (String) pending4.streamId;
                                    if (id3 == null) {
                                        return;
                                    }
                                }
                            }
                            manager.watchStream(id3, offerSdp3);
                            return;
                        }
                        String reason = (String) dataMap.get("msg");
                        if (reason == null || reason.length() == 0) {
                            reason = manager.getText(R.string.share_view_offline);
                        }
                        manager.failWatch(reason);
                        return;
                    }
                    return;
                case 952157239:
                    if (str.equals("notifystreaminfo")) {
                        break streamInfo;
                    }
                    return;
                case 1380092699:
                    // A viewer leaving counts only for the stream this client shares. Events for
                    // other streams, or with a bad clid, do nothing.
                    if (str.equals("notifystreamclientleft") && Intrinsics.areEqual(dataMap.get("id"), manager.currentStreamId)) {
                        String rawClid4 = (String) dataMap.get("clid");
                        if (rawClid4 == null) {
                            return;
                        }
                        Number number = IntParser.toIntOrNull(rawClid4);
                        if (number == null) {
                            return;
                        }
                        manager.removePeer(number.intValue());
                        return;
                    }
                    return;
                case 1949639391:
                    if (!str.equals("notifyclientmoved")) {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // A client left the channel or moved: stop watching when the streamer is gone
            PendingJoin pending = manager.watchSession;
            if (pending != null) {
                // The watch ends when getClientId yields a positive id and the lookup for the
                // streamer's client id gives null or a different number. For example, 5 with a
                // lookup of 7 ends the watch, while 5 with a lookup of 5 keeps it. A value of 0 or
                // less never ends it.
                int targetClid = ((Number) getClientId.get()).intValue();
                Integer watchedClid = (Integer) clientMovedProbe.lookup(pending.clientId);
                if (targetClid > 0 && (watchedClid == null || watchedClid.intValue() != targetClid)) {
                    manager.failWatch(manager.getText(R.string.share_view_stream_ended));
                    return;
                }
            }
            return;
        }
        // Stream started or stream info
        String startedId = (String) dataMap.get("id");
        if (startedId == null) {
            startedId = (String) dataMap.get("stream_id");
            if (startedId == null) {
                return;
            }
        }
        String rawClid5 = (String) dataMap.get("clid");
        if (rawClid5 == null) {
            return;
        }
        Integer startedClid = IntParser.toIntOrNull(rawClid5);
        if (startedClid == null) {
            return;
        }
        int streamerClid = startedClid.intValue();
        // Only a started event for this client's own id, while a start is awaited, makes the share
        // live. awaitingStart is cleared first, so a repeated event cannot set it up twice.
        if (event.name.equals("notifystreamstarted") && streamerClid == ownClientId && manager.awaitingStart) {
            manager.awaitingStart = false;
            manager.currentStreamId = startedId;
            manager.updateState(new ConnectionLog((byte) 23));
            // Any previous poll is cancelled without interrupting it, the poll state is reset, and
            // PollTask is scheduled every 5 s after an initial 5 s delay.
            Future future = manager.pollFuture;
            if (future != null) {
                future.cancel(false);
            }
            manager.pollState = emptyMap;
            manager.pollFuture = manager.scheduler.scheduleWithFixedDelay(new PollTask(manager, (byte) 8), 5L, 5L, TimeUnit.SECONDS);
            StreamManager.logStreamEvent("Share live as ".concat(startedId));
        }
        PendingJoin watchSession = manager.watchSession;
        // A watch session still waiting for this streamer's stream id takes the id and sends the
        // join request. The id is then non-null, so later info events do not send the request
        // again.
        if (watchSession != null && watchSession.clientId == streamerClid && (String) watchSession.streamId == null) {
            watchSession.streamId = startedId;
            List list7 = SdpSignaling.defaultStunServers;
            manager.sendMessage(SdpSignaling.buildJoinStreamRequest(streamerClid, startedId, manager.newStreamId("join")));
        }
    }

    @Override
    public final void run() {
        // Dispatches on kind. Each branch reads the slots with the types that its constructor call
        // supplied.
        switch (this.kind) {
            case 0: {
                ClientIdentity previous = (ClientIdentity) this.owner;
                int targetLevel = this.number;
                IdentityStore prefs = (IdentityStore) this.first;
                String identityName = (String) this.second;
                RefusedTask listener = (RefusedTask) this.third;
                // Start time for the elapsed-seconds figure in the log line.
                long start = System.currentTimeMillis();
                SecurityLevelFilter filter = new SecurityLevelFilter((byte) 1);
                // Uses all cores but one, with at least one thread: 8 cores give 7 threads, and 1
                // core gives 0, raised to 1.
                int threads = Runtime.getRuntime().availableProcessors() - 1;
                ClientIdentity upgraded = previous.deriveIdentity(targetLevel, filter, threads < 1 ? 1 : threads,
                        new SecurityLevelTask((byte) 4));
                // The new identity is persisted only when its level actually went up. The "main"
                // identity uses the plain keys, and others get the name appended, e.g.
                // "identity.work".
                if (upgraded.level() > previous.level()) {
                    SharedPreferences.Editor editor = prefs.keyStore.edit();
                    AppHelpers.putEncryptedString(editor,
                            identityName.equals("main") ? "identity" : "identity.".concat(identityName),
                            identityName.equals("main") ? "settings/identity" : "settings/identity/".concat(identityName),
                            upgraded.encoded()).apply();
                }
                SimpleDateFormat simpleDateFormat = ChatLog.timestampFormat;
                StringBuilder append = new StringBuilder().append("Security level ").append(previous.level()).append(" -> ")
                        .append(upgraded.level()).append(" (aimed at ").append(targetLevel).append(") in ");
                // Elapsed time is whole seconds by integer division, so 2500 ms logs as "2 s". ",
                // stopped" is appended when SecurityConfig.stopped is set.
                ChatLog.log(append.append((System.currentTimeMillis() - start) / 1000L).append(" s")
                        .append(SecurityConfig.stopped ? ", stopped" : "").toString(), true);
                // Publishes the reached level together with the target level to subscribers of the
                // security event bus.
                SecurityConfig.eventBus.setValue(new SecurityEvent(upgraded.level(), targetLevel, false));
                // The listener callback is posted to the main looper, so it runs on the main
                // thread and not on the thread doing the derivation.
                new Handler(Looper.getMainLooper()).post(new CallbackTask((byte) 1, targetLevel, listener, upgraded));
                return;
            }
            case 1:
                handleStreamEvent();
                return;
            default: {
                ClientConnection connection = (ClientConnection) this.owner;
                int packetType = this.number;
                byte[] digest = (byte[]) this.first;
                List ids = (List) this.second;
                List ports = (List) this.third;
                // Nothing is sent, and nothing is queued, unless the connection is in the
                // CONNECTED state.
                if (connection.state == ConnectionState.CONNECTED) {
                    // Both lists are capped at 255 items, because each count is written as a
                    // single byte.
                    List takeFirst = CollectionUtils.takeFirst(ids, 255);
                    List takeFirst2 = CollectionUtils.takeFirst(ports, 255);
                    // The size is 2 header bytes plus 3 bytes (type, id count, port count), 8
                    // bytes per id, 2 per port, and the digest. For example, 3 ids, 2 ports and a
                    // 10-byte digest give 24 + 5 + 4 + 10 = 43 bytes.
                    ByteBuffer buffer = ByteBuffer.allocate((takeFirst.size() << 3) + 5 + (takeFirst2.size() << 1) + digest.length);
                    // The first two bytes are left for the packet header
                    buffer.position(2);
                    buffer.put((byte) packetType).put((byte) takeFirst.size()).put((byte) takeFirst2.size());
                    for (Object id : takeFirst) {
                        // Each id is masked to its unsigned 32-bit value and written as an 8-byte
                        // long, so -1 is sent as 4294967295.
                        buffer.putLong(((Number) id).intValue() & 0xffffffffL);
                    }
                    for (Object port : takeFirst2) {
                        // Ports are cut to 16 bits, so values above 65535 wrap.
                        buffer.putShort((short) ((Number) port).intValue());
                    }
                    buffer.put(digest);
                    // The whole backing array is sent, including the two leading bytes that were
                    // never written here.
                    connection.sendPacket(buffer.array(), 1, 0);
                }
                return;
            }
        }
    }

    /**
     * General constructor, used for kind 0 and the packet kind. Its parameter order (kind, number,
     * owner, first, second, third) differs from the field order, so callers must match it.
     */
    public StreamTask(byte kind, int number, Object owner, Object first, Object second, Object third) {
        this.kind = kind;
        this.owner = owner;
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
