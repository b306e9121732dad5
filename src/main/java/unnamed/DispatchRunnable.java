/*
 * Runs one of several unrelated tasks, chosen by the kind byte, with first, second and third cast
 * to the argument types that task expects. Several branches act on a StreamManager's watch
 * session: a PendingJoin is created when watching starts, and later callbacks compare it by
 * identity to discard events from an older session. The longest branch handles one received
 * datagram for a ClientConnection. It decrypts the packet with a per-type generation counter,
 * queues voice frames in the audio pipeline, reorders and reassembles packets of types 2 and 3,
 * matches acknowledgements and answers handshake steps.
 */
package unnamed;

import java.math.BigInteger;
import java.net.DatagramSocket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import org.webrtc.EglRenderer;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 8 have their own case, and any other value takes the
     * default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind byte comes last in the constructor. Callers must pass first, second and third in
     * the order the chosen branch casts them, or run fails with a ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ActionModeHolder h = (ActionModeHolder) first;
                SelectionCallback c = (SelectionCallback) second;
                Closer cl = (Closer) third;
                h.actionMode = h.value.startActionMode(new ActionModeWrapper(c), 1);
                // When startActionMode returns null, the holder keeps null and the Closer is
                // closed, since no mode was started.
                if (h.actionMode == null) cl.close();
                break;
            }
            case 1:
                // Kinds 1 and 2 pass their three arguments unchanged to static EglRenderer
                // helpers, using the latch and listener types those helpers take.
                EglRenderer.f((EglRenderer) first, (CountDownLatch) second, (EglRenderer.FrameListener) third);
                break;
            case 2:
                EglRenderer.b((EglRenderer) first, (CountDownLatch) second, (EglRenderer.RenderListener) third);
                break;
            case 3: {
                AudioIdentityManager a = (AudioIdentityManager) first;
                PackedFloats d = (PackedFloats) second;
                ThreadPoolExecutor g = (ThreadPoolExecutor) third;
                try {
                    // A missing provider is thrown as a RuntimeException, so it reaches the same
                    // catch as a failed load.
                    FontProvider b = PackedFloats.findProvider(a.context);
                    if (b == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is stored under the holder's lock before load is called, so it
                    // is already set when loading starts.
                    synchronized (((FontHolder) b.holder).lock) {
                        ((FontHolder) b.holder).executor = g;
                    }
                    ((FontHolder) b.holder).load(new LoadCallback(d, g));
                } catch (Throwable t) {
                    // Any failure, including a missing provider, is reported to the PackedFloats
                    // callback, and the executor is shut down because this branch gives it no
                    // further work.
                    d.reportError(t);
                    g.shutdown();
                }
                break;
            }
            case 4: {
                CameraCapturer a = (CameraCapturer) first;
                CameraInfo l = (CameraInfo) second;
                ChangeListener e = (ChangeListener) third;
                // The camera is closed before the settings and status listener are swapped, so the
                // reopen at the end uses the new CameraInfo and reports to the new listener.
                a.closeCamera();
                a.settings = l;
                a.statusReporter = e;
                a.openCamera();
                break;
            }
            case 5: {
                StreamManager a = (StreamManager) first;
                MediaItem m = (MediaItem) second;
                String s = (String) third;
                // Any current stream is left before the new session is built.
                a.leaveStream(true);
                int id = m.id;
                // The new PendingJoin starts with no candidates and empty extras. Storing it in
                // watchSession makes it the only session whose callbacks kinds 6 and 7 accept.
                PendingJoin j = new PendingJoin();
                j.clientId = id;
                j.streamId = s;
                j.candidates = new ArrayList<>();
                j.extras = EmptyValues.EMPTY;
                a.watchSession = j;
                a.updateState(new RefusedTask(m, a, (byte) 10));
                String cmd;
                // A null stream id asks for stream information for the item's client id, tagged
                // with a return code from newStreamId("info"). A non-null id instead sends a join
                // request for that stream, tagged through newStreamId("join").
                if (s == null) {
                    List ste = SdpSignaling.defaultStunServers;
                    String returnCode = a.newStreamId("info");
                    cmd = CommandCodec.build("requeststreaminfo", new Parameter[]{
                            new Parameter("clid", id),
                            new Parameter("return_code", returnCode)});
                } else {
                    List ste = SdpSignaling.defaultStunServers;
                    cmd = SdpSignaling.buildJoinStreamRequest(id, s,
                            a.newStreamId("join"));
                }
                a.sendMessage(cmd);
                break;
            }
            case 6: {
                StreamManager a = (StreamManager) first;
                PendingJoin j = (PendingJoin) second;
                PeerConnection.PeerConnectionState cs =
                        (PeerConnection.PeerConnectionState) third;
                // Callbacks for a PendingJoin that is no longer the watch session are ignored, so
                // a late event from an older connection cannot change the current state.
                if (a.watchSession != j) break;
                // Only CONNECTED and FAILED have an effect; every other connection state leaves
                // things unchanged.
                switch (cs) {
                    case CONNECTED:
                        a.updateState(new RefusedTask(a, j, (byte) 11));
                        break;
                    case FAILED:
                        a.updateState(new CallStateAction(a, (byte) 8));
                        // After a failure, the state update is followed by a ConnectionTimeoutTask
                        // for this same session, run on the manager's executor.
                        a.executor.execute(
                                new ConnectionTimeoutTask(a, j, (byte) 1));
                        break;
                }
                break;
            }
            case 7: {
                StreamManager a = (StreamManager) first;
                PendingJoin j = (PendingJoin) second;
                MediaStreamTrack tr = (MediaStreamTrack) third;
                if (a.watchSession != j) break;
                // Video tracks go straight to a state update. Audio tracks are first enabled
                // unless the state is muted and set to the stored volume, so a newly received
                // track matches the current settings. Other track types are ignored.
                if (tr instanceof VideoTrack) {
                    a.updateState(new SwitchLambda(tr, j, a, (byte) 29));
                } else if (tr instanceof org.webrtc.AudioTrack) {
                    org.webrtc.AudioTrack t = (org.webrtc.AudioTrack) tr;
                    t.setEnabled(!a.state.muted);
                    t.setVolume(a.state.volume);
                    a.updateState(new TrackCallback(tr, (byte) 2));
                }
                break;
            }
            case 8: {
                ClientConnection c = (ClientConnection) first;
                DatagramSocket s = (DatagramSocket) second;
                byte[] pkt = (byte[]) third;
                // Packets from a socket other than the connection's current one are dropped, so
                // datagrams still arriving on an old socket are not processed.
                if (c.socket != s) return;
                // At least 11 bytes are needed to read the header fields at offsets 8 to 10.
                if (pkt.length < 11) return;

                // Bytes 8 and 9 form a big-endian 16-bit packet id. Byte 10 holds the type in its
                // low nibble and the flags in its high nibble. For example, bytes 0x01 0x02 0x92
                // give id 258, type 2 and flags 0x90.
                int id = ((pkt[8] & 0xFF) << 8) | (pkt[9] & 0xFF);
                int t1 = pkt[10] & 0x0F;
                int flags = pkt[10] & 0xF0;
                // Only types 0 to 8 continue; t1 then serves as the index into the per-type arrays
                // below.
                if (t1 > 8) return;

                // The stored generation for this type is passed to decryption together with the
                // type, id and flags.
                long gen = c.packetTimestamps[t1];
                byte[] p = c.decryptPacket(pkt, t1, id, gen, flags);
                // Retry with the next generation counter in case it wrapped
                if (p == null && (flags & 0x80) == 0
                        && t1 != 8) {
                    byte[] retryPkt = c.decryptPacket(pkt, t1, id, gen + 1,
                            flags);
                    if (retryPkt != null) {
                        // A successful retry advances the stored generation, so later packets of
                        // this type decrypt on the first try. The local gen also changes, so the
                        // ordering counter for types 2 and 3 below uses gen + 1.
                        c.packetTimestamps[t1] = gen + 1;
                        gen += 1;
                        p = retryPkt;
                    }
                }
                // A packet that still fails is logged with its type and id and dropped, without
                // counting as activity.
                if (p == null) {
                    c.logger.warn(Ops.format(
                            "Dropped a packet that didn't decrypt (type ",
                            t1, " id ", id, ")"));
                    return;
                }
                // Only packets that decrypt update the activity time and mark the connection as
                // having been connected.
                c.lastActivityTime = ClientConnection.nowMillis();
                c.wasConnected = true;
                switch (t1) {
                    case 0:
                    case 1: {
                        // Voice payload layout: bytes 0-1 are the sequence, 2-3 the source id, 4
                        // the codec and the rest audio; type 1 marks whispered voice. Payloads
                        // under 5 bytes are skipped.
                        if (p.length < 5) break;
                        ClientController cc = ClientController.instance;
                        int seq = ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
                        int ssrc = ((p[2] & 0xFF) << 8) | (p[3] & 0xFF);
                        int co = p[4] & 0xFF;
                        byte[] c2 = ByteUtil.copyOfRange(p, 5, p.length);
                        boolean wh = t1 == 1;
                        AudioPipeline ap = ClientController.audioPipeline;
                        // Frames are queued only for codecs 4 and 5 and only when an audio
                        // pipeline exists. Voice with any other codec still updates whisper
                        // membership below.
                        if (ap != null && (co == 4 || co == 5)) {
                            synchronized (ap.lock) {
                                StreamSlot st = (StreamSlot) ap.streams.get(ssrc);
                                // A source's slot is replaced when it is new or when its codec or
                                // whisper flag has changed; the old slot's handle is closed first.
                                if (st == null
                                        || st.codec != co
                                        || st.whisper != wh) {
                                    if (st != null) {
                                        ResourceHandle h = st.handle;
                                        if (h != null) h.close();
                                    }
                                    st = new StreamSlot(ssrc, co, wh);
                                    ap.streams.put(ssrc, st);
                                }
                                // An empty payload marks the source's stream as finished instead
                                // of queueing a frame.
                                if (c2.length == 0) {
                                    st.finished = true;
                                } else {
                                    // A finished slot whose frames and pending data have drained
                                    // is restarted when new audio arrives. gotFirst is cleared and
                                    // playedSeq goes back to -1, so any sequence is accepted
                                    // again.
                                    if (st.finished
                                            && st.frames.isEmpty()
                                            && st.pending.length == 0) {
                                        st.finished = false;
                                        st.gotFirst = false;
                                        st.playedSeq = -1;
                                    }
                                    // Extend the 16-bit sequence number to the window around the highest one seen
                                    long s2;
                                    // The first packet is placed 0x10000 above its 16-bit value.
                                    // This keeps earlier packets non-negative: after a first seq
                                    // of 0x0005 (extended to 0x10005), a late seq of 0xFFF0 maps
                                    // to 0xFFF0.
                                    if (st.highestSeq < 0) {
                                        s2 = seq + 0x10000;
                                    } else {
                                        // The high bits are taken from the highest extended value,
                                        // and the result moves one wrap up or down when it lands
                                        // more than 0x8000 away. For example, highest 0x1FFF0 with
                                        // seq 0x0005 gives 0x10005, which is below 0x17FF0, so it
                                        // becomes 0x20005.
                                        long abs =
                                                (st.highestSeq & ~0x0FFFFL)
                                                        | seq;
                                        if (abs
                                                < st.highestSeq - 0x8000) {
                                            abs += 0x10000;
                                        } else if (abs
                                                > st.highestSeq + 0x8000) {
                                            abs -= 0x10000;
                                        }
                                        s2 = abs;
                                    }
                                    // highestSeq only moves forward, so a late packet never pulls
                                    // the window back.
                                    st.highestSeq = Math.max(st.highestSeq, s2);
                                    // Frames at or below the last played sequence are dropped.
                                    // Newer frames are keyed by their extended sequence, and the
                                    // map is cut to 50 entries by removing the lowest keys first.
                                    // notifyAll runs while ap.lock is held, as Java requires, to
                                    // wake threads waiting on that lock.
                                    if (s2 > st.playedSeq) {
                                        st.frames.put(s2, c2);
                                        while (st.frames.size() > 50) {
                                            st.frames.pollFirstEntry();
                                        }
                                        ((java.lang.Object) ap.lock)
                                                .notifyAll();
                                    }
                                }
                            }
                        }
                        // End-of-stream packets do not change whisper membership.
                        if (c2.length == 0) break;
                        MutableState2 st = ClientController.pendingIdsState;
                        // Nothing is done when this source's membership already matches the
                        // packet's whisper flag.
                        if (((PendingIds) st.getValue()).members
                                .contains(ssrc) == wh) break;
                        // Optimistic update: each attempt builds a new PendingIds from the latest
                        // value, adding the source for whispered voice and removing it otherwise,
                        // while keeping snapshot. The attempt repeats if another thread changed
                        // the state between the read and compareAndSet.
                        for (; ; ) {
                            Object o = st.getValue();
                            PendingIds pids = (PendingIds) o;
                            Set<Integer> nm = wh
                                    ? SetOperations.plus(pids.members,
                                    ssrc)
                                    : SetOperations.minus(pids.members,
                                    ssrc);
                            Set<Integer> se = pids.snapshot;
                            if (st.compareAndSet(o, new PendingIds(se, nm))) {
                                break;
                            }
                        }
                        // The event is emitted only when the source joined the whisper set, not
                        // when it left.
                        if (wh) ClientController
                                .emitEvent(ConnectionEvent.WHISPER_RECEIVED);
                        break;
                    }
                    case 2:
                    case 3: {
                        // Packets of type 2 or 3 are acknowledged at once with type 6 or 7
                        // carrying the two id bytes. This happens before the window check, so
                        // duplicates and early packets are still acknowledged.
                        byte h1 = (byte) (id >> 8), h0 = (byte) id;
                        int ack = t1 == 2 ? 6 : 7;
                        c.sendPacket(new byte[]{h1, h0}, ack, 0);
                        // The generation and the 16-bit id form one increasing counter; for
                        // example, gen 1 and id 5 give 65541. A negative stored counter means none
                        // has been seen yet, and the first packet's counter becomes the next
                        // expected one.
                        long abs = (gen << 16) | id;
                        if (c.packetAckCounts[t1] < 0) {
                            c.packetAckCounts[t1] = abs;
                        }
                        // Only counters from the expected one up to 1023 beyond it are stored;
                        // older duplicates and packets too far ahead are dropped.
                        if (abs < c.packetAckCounts[t1]
                                || abs >= c.packetAckCounts[t1]
                                + 1024L)
                            break;
                        c.packetFragments[t1].put(abs,
                                new Parameter(p, flags));
                        // Stored packets are delivered strictly in counter order. Each pass
                        // removes the entry at the expected counter and advances the counter, and
                        // the loop stops at the first gap. For example, with 100 expected and 102
                        // stored, the arrival of 100 delivers only 100, and 102 waits for 101.
                        for (; ; ) {
                            Parameter f = (Parameter) c.packetFragments[t1].remove(
                                    c.packetAckCounts[t1]);
                            if (f == null) break;
                            byte[] fd = (byte[]) f.first;
                            int ff = ((Number) f.second).intValue();
                            c.packetAckCounts[t1]++;
                            ArrayList<byte[]> frag = c.outgoingQueue;
                            // Flag 0x10 opens or closes a fragmented message. The opening packet
                            // starts the list and its flags are kept in attemptCount, and
                            // unflagged packets in between are appended. The closing packet is
                            // appended, the list is cleared, and everything is delivered as one
                            // message with the opening packet's flags.
                            if ((ff & 0x10) != 0) {
                                if (frag == null) {
                                    c.outgoingQueue =
                                            ArrayUtils.arrayListOf(new byte[][]{fd});
                                    c.attemptCount = ff;
                                } else {
                                    frag.add(fd);
                                    c.outgoingQueue = null;
                                    // The combined array is sized to the total length of all
                                    // fragments.
                                    int tl = 0;
                                    for (byte[] b2 : frag) tl += b2.length;
                                    byte[] co = new byte[tl];
                                    int off = 0;
                                    for (byte[] b2 : frag) {
                                        ByteUtil.copy(b2, co, off, 0, 0,
                                                12);
                                        off += b2.length;
                                    }
                                    c.handleIncoming(c.attemptCount, co);
                                }
                            } else if (frag != null) {
                                frag.add(fd);
                            } else {
                                // An unflagged packet outside a fragment sequence is delivered
                                // alone with its own flags.
                                c.handleIncoming(ff, fd);
                            }
                            // Delivery stops as soon as the state is DISCONNECTED; any remaining
                            // stored packets stay in the map.
                            if (c.state == ConnectionState.DISCONNECTED)
                                break;
                        }
                        break;
                    }
                    case 4:
                        // Type 4 is answered with type 5 carrying the same id bytes.
                        c.sendPacket(new byte[]{(byte) (id >> 8), (byte) id}, 5, 0);
                        break;
                    case 6:
                    case 7: {
                        if (p.length < 2) break;
                        // An acknowledgement carries the acked id in its first two bytes. The
                        // pending entry is keyed by that id, with the acked type (2 for type 6, 3
                        // for type 7) in bits 16 and up, so acking id 258 with type 6 removes key
                        // 131330.
                        int key =
                                ((p[0] & 0xFF) << 8) | (p[1] & 0xFF);
                        int t2 = t1 == 6
                                ? 2
                                : 3;
                        c.pendingAcks.remove(Integer.valueOf(key | (t2 << 16)));
                        break;
                    }
                    case 8: {
                        // Handshake packets: the first byte selects the step, and empty payloads
                        // and unknown steps are ignored.
                        if (p.length == 0) break;
                        switch (p[0] & 0xFF) {
                            case 0x7F:
                                // Step 0x7F makes the connection send a freshly built init packet
                                // again.
                                c.sendInitPacket(c.buildInitPacket());
                                break;
                            case 0x01:
                                // Step 0x01 needs 20 bytes after the step byte. They are echoed
                                // back in a 25-byte packet: the fixed 4-byte value, step 2, then
                                // those 20 bytes.
                                if (p.length >= 1 + 20) {
                                    ByteBuffer init0 =
                                            ByteBuffer.allocate(5 + 20);
                                    init0.putInt(1566914096);
                                    init0.put((byte) 2);
                                    init0.put(p, 1, 20);
                                    c.sendInitPacket(init0.array());
                                }
                                break;
                            case 0x03:
                                // Step 0x03 needs 233 bytes, read in this order after the step
                                // byte: a 64-byte base, a 64-byte modulus, a 4-byte level and 100
                                // further bytes.
                                if (p.length >= 1 + 64 + 64 + 4 + 100) {
                                    byte[] g =
                                            ByteUtil.copyOfRange(p, 1,
                                                    1 + 64);
                                    byte[] n = ByteUtil.copyOfRange(p,
                                            1 + 64, 1 + 128);
                                    int level = ByteBuffer.wrap(p, 1 + 128, 4)
                                            .getInt();
                                    byte[] se =
                                            ByteUtil.copyOfRange(p,
                                                    1 + 128 + 4,
                                                    1 + 128 + 4 + 100);
                                    // Both numbers are read as unsigned big-endian values, and the
                                    // base is reduced modulo n first. The loop's cost grows
                                    // linearly with level; a level of 0 or below leaves the
                                    // reduced base as the result.
                                    BigInteger mod =
                                            new BigInteger(1, n);
                                    BigInteger r = new BigInteger(1, g)
                                            .mod(mod);
                                    // Repeated squaring modulo n, "level" times
                                    for (int i = 0; i < level; i++) {
                                        r = r.multiply(r).mod(mod);
                                    }
                                    // toByteArray may add a leading sign byte or return fewer than
                                    // 64 bytes. The result is therefore cut to its last 64 bytes
                                    // or left-padded with zeros to exactly 64.
                                    byte[] shared = r.toByteArray();
                                    if (shared.length != 64) {
                                        if (shared.length > 64) {
                                            shared = ByteUtil
                                                    .copyOfRange(shared,
                                                            shared.length
                                                                    - 64,
                                                            shared.length);
                                        } else {
                                            shared = ByteUtil.concat(
                                                    new byte[64
                                                            - shared.length],
                                                    shared);
                                        }
                                    }
                                    // A fresh 10-byte random nonce is kept in handshakeNonce and
                                    // sent Base64-encoded as the alpha parameter.
                                    byte[] chal = new byte[10];
                                    c.random.nextBytes(chal);
                                    c.handshakeNonce = chal;
                                    String b64 =
                                            Base64.getEncoder()
                                                    .encodeToString(chal);
                                    ConnectionOptions opts = c.options;
                                    // Missing options end the branch with a NullPointerException
                                    // after requireNotNull is called.
                                    if (opts == null) {
                                        Checks.requireNotNull("opts");
                                        throw null;
                                    }
                                    String args = CommandCodec.build("clientinitiv",
                                            new Parameter[]{
                                                    new Parameter(
                                                            "alpha", b64),
                                                    new Parameter(
                                                            "omega",
                                                            opts.params.omega),
                                                    new Parameter("ot",
                                                            1),
                                                    new Parameter("ip", "")});
                                    byte[] argBytes =
                                            args.getBytes(Charsets.UTF_8);
                                    // The buffer is sized for exactly what is written: the fixed
                                    // 4-byte value, step 4, the echoed base, modulus, level and
                                    // 100 bytes, the 64-byte result and the UTF-8 command. That is
                                    // 301 bytes plus the command length.
                                    ByteBuffer init1 = ByteBuffer
                                            .allocate(5 + 64 + 64 + 4 + 100
                                                    + 64
                                                    + argBytes.length);
                                    init1.putInt(1566914096);
                                    init1.put((byte) 4);
                                    init1.put(g).put(n)
                                            .putInt(level).put(se)
                                            .put(shared)
                                            .put(argBytes);
                                    byte[] data = init1.array();
                                    c.sendInitPacket(data);
                                }
                                break;
                        }
                        break;
                    }
                }
                break;
            }
            default:
                // Any other kind passes its three arguments to a static VideoFileRenderer helper.
                VideoFileRenderer.d((VideoFileRenderer) first, (VideoFrame.I420Buffer) second, (VideoFrame) third);
        }
    }
}
