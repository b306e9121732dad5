/*
 * Runs one client session with a voice server over UDP: it builds, encrypts and sends packets,
 * checks and decrypts incoming ones, parses server commands and drives the key-exchange handshake.
 * Outgoing text goes sendCommand → sendPacket → buildPacket → sendRaw, split into 487-byte chunks
 * and throttled by the token-bucket rateLimiter through drainSendQueue. Incoming bytes go
 * decryptPacket → handleIncoming, which handles handshake, connect, refusal and leave events
 * before passing each event to ClientController.handleCommand. sendClientInit sets sharedSecret,
 * initKey and encryptionEnabled, and these choose the keys for all later traffic. Keep-alives,
 * retries and async sends run on one single-thread scheduler, and options must be set before any
 * handshake command arrives.
 */
package unnamed;

import android.content.Context;

import io.github.syratia.pocketts.R;

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;
import kotlin.collections.CollectionsKt;

// One session to a voice server over UDP
public final class ClientConnection {

    /**
     * Receives one line for each disconnect, flood retry, connect, and failed send, decompress or
     * parse.
     */
    public final ConnectionLog logger;

    /**
     * Set only by sendClientInit. While null, deriveCipherKeys returns the fixed key pair, so
     * traffic uses the fixed keys until the handshake finishes.
     */
    public byte[] sharedSecret;
    /**
     * Volatile because it is read from the scheduler thread and from the thread that handles
     * incoming commands. drainSendQueue sends only while it is CONNECTED, and resetConnection uses
     * DISCONNECTED as its run-once guard.
     */
    public volatile ConnectionState state;
    /**
     * False until sendClientInit runs. sendPacket then switches from the fixed keys to derived
     * keys, and decryptPacket tries the derived keys first.
     */
    public boolean encryptionEnabled;

    // The most recent error id the server returned while refusing the connection
    public volatile String lastErrorId;

    // The client id assigned by the server on connect, once we're in
    public volatile int clientId;

    // Whether this disconnect may be followed by a reconnect
    public volatile boolean reconnectable;

    public int attemptCount;

    public ArrayList outgoingQueue;

    // Pending run of drainSendQueue() while commands wait for the rate limiter
    public ScheduledFuture retryTask;

    /**
     * Token bucket for commands. drainSendQueue spends one token per command, and its wait formula
     * assumes a refill of four tokens per second. floodUntil blocks all sending until that time,
     * and pendingByReturnCode maps a return code back to its command so a flood error can queue it
     * again.
     */
    public final CommandRateLimiter rateLimiter;

    // Random bytes of the handshake, cleared once the shared secret is set
    public byte[] handshakeNonce;

    /**
     * Must be non-null before initivexpand, initivexpand2 or sendClientInit runs, or
     * throwUninitialized stops the handler.
     */
    public ConnectionOptions options;
    /**
     * Holds the last init packet from sendInitPacket. It is cleared as soon as the server answers
     * with either handshake command.
     */
    public SentPacket initPacket;

    public boolean wasConnected;
    /**
     * While null, sendRaw drops packets without error. resetConnection closes it and sets it back
     * to null.
     */
    public DatagramSocket socket;
    public volatile InetSocketAddress serverAddress;
    /**
     * Written by disconnect and by a notifyclientleftview about this client. It stays null when
     * the server drops us during our own DISCONNECTING state.
     */
    public volatile DisconnectReason disconnectReason;

    // A longer explanation of the disconnect, as the server sent it
    public volatile String disconnectDetail;
    /**
     * Started by initserver to run every second after a one-second delay. Cancelled in
     * resetConnection.
     */
    public ScheduledFuture keepAliveTask;

    /**
     * Supplies the four random bytes of each init packet and the 32-byte ephemeral scalar in
     * initivexpand2.
     */
    public final SecureRandom random;
    /**
     * One daemon thread, so keep-alives, drain retries and async sends run one at a time in the
     * order they were queued.
     */
    public final ScheduledExecutorService scheduler;
    /**
     * Only cancelled and cleared here, in resetConnection.
     */
    public ScheduledFuture timeoutTask;
    /**
     * Next packet id for each type, indexed directly by type 0 through 8. Each id wraps at 16
     * bits.
     */
    public final int[] packetCounters;
    /**
     * Generation for each type. nextPacketId adds one each time the id wraps, and deriveCipherKeys
     * hashes it into the key.
     */
    public final long[] packetOverflows;
    public final long[] packetTimestamps;

    public final long[] packetAckCounts;
    /**
     * One map per packet type, nine in all, each created empty in the constructor.
     */
    public final HashMap[] packetFragments;

    // Sent reliable packets, keyed by (type << 16 | packet id)
    public final HashMap pendingAcks;

    // Message shown when the server removes this client
    public String disconnectMessage;
    public long lastActivityTime;

    // First 8 bytes of the hashed shared secret, sent in place of the MAC on unencrypted packets
    public final byte[] initKey;

    /**
     * Sizes every per-type array to 9 so that type values 0 through 8, including the init type 8,
     * index them directly. The connection starts DISCONNECTED with no shared secret.
     */
    public ClientConnection(ConnectionLog logger) {
        ClientController controller = ClientController.instance;
        this.logger = logger;
        ScheduledExecutorService exe = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory((byte) 7));
        this.scheduler = exe;
        this.random = new SecureRandom();
        this.state = ConnectionState.DISCONNECTED;
        this.disconnectDetail = "";
        this.packetCounters = new int[9];
        this.packetOverflows = new long[9];
        this.packetTimestamps = new long[9];
        this.packetAckCounts = new long[9];
        HashMap[] fragments = new HashMap[9];
        for (int i = 0; i < 9; i++) {
            fragments[i] = new HashMap<Object, Object>();
        }
        this.packetFragments = fragments;
        this.pendingAcks = new HashMap<Object, Object>();
        this.initKey = new byte[8];
        this.rateLimiter = new CommandRateLimiter();
    }

    /**
     * The flags argument works as a bitmask. When bit 4 is set, the detail is replaced by an empty
     * string. Every caller in this class passes 12, so 12 & 4 = 4 and a null detail becomes "".
     * This path always marks the disconnect as reconnectable.
     */
    public static void disconnectDefault(ClientConnection connection, String message, DisconnectReason reason, String detail, int flags) {
        if ((flags & 4) != 0) {
            detail = "";
        }
        connection.disconnect(message, reason, detail, true);
    }

    /**
     * Monotonic milliseconds taken from nanoTime, not wall-clock time. The values only mean
     * something when compared with each other, as the flood window and packet timestamps do.
     */
    public static long nowMillis() {
        return System.nanoTime() / 1000000L;
    }

    /**
     * Returns the plaintext body, or null when the packet fails its check. Type 8 packets are
     * accepted only if their 8-byte tag equals INIT_BYTES. Packets with flag 128 are unencrypted
     * and, once encryption is on, must carry initKey as their tag. All other packets go through
     * decryptWithKeys. The body always starts at offset 11, because incoming headers are 8 tag
     * bytes plus 3 header bytes with no client id.
     */
    public final byte[] decryptPacket(byte[] ciphered, int type, int packetId, long generation, int flags) {
        if (type == 8) {
            byte[] head = Arrays.copyOf(ciphered, 8);
            if (Arrays.equals(head, CryptoUtil.INIT_BYTES)) {
                return ByteUtil.copyOfRange(ciphered, 11, ciphered.length);
            }
            return null;
        }
        boolean encrypted = this.encryptionEnabled;
        if ((flags & 128) != 0) {
            if (encrypted) {
                byte[] head = Arrays.copyOf(ciphered, 8);
                if (!Arrays.equals(head, this.initKey)) {
                    return null;
                }
            }
            return ByteUtil.copyOfRange(ciphered, 11, ciphered.length);
        } else {
            // With encryption on, the first call uses the derived server keys and the retry uses
            // the fixed keys. With it off, the fixed keys are tried first. Null means neither tag
            // matched.
            byte[] data = decryptWithKeys(ciphered, type, packetId, generation, !encrypted);
            if (data == null) {
                data = decryptWithKeys(ciphered, type, packetId, generation, this.encryptionEnabled);
            }
            return data;
        }
    }

    /**
     * Sends as many queued commands as whole tokens allow, then schedules one retry if some are
     * still queued. It does nothing unless CONNECTED, so commands queued before initserver wait
     * for a later drain.
     */
    public final void drainSendQueue() {
        if (this.state != ConnectionState.CONNECTED) {
            return;
        }

        CommandRateLimiter limiter = this.rateLimiter;
        long now = nowMillis();
        limiter.refill(now);

        List toSend;
        if (now < limiter.floodUntil) {
            toSend = DefaultServers.EMPTY; // flood-cooldown window is open.
        } else {
            toSend = new ArrayList<>();
            while (!limiter.queue.isEmpty()) {
                double newTokens = limiter.tokens;
                if (!(newTokens >= 1.0)) break;
                limiter.tokens = newTokens - 1.0;
                String cmd = (String) limiter.queue.removeFirst();
                // Group 1 of the match is the command's return code.
                RegexMatchResult m = (ImageTools.find(CommandRateLimiter.RETURN_CODE_REGEX, cmd));
                String retCode = (m != null) ? (String) ((MatchGroups) m.getGroups()).get(1) : null;
                // Remembers the command under its return code, so a 524 flood error answering that
                // code can put this exact command back on the queue.
                if (retCode != null) limiter.pendingByReturnCode.put(retCode, cmd);
                toSend.add(cmd);
            }
        }

        // Perform the actual dispatch over the socket.
        for (String cmd : (List<String>) toSend) {
            // Sends on the calling thread, after the limiter has already charged each command one
            // token.
            this.sendCommand(cmd);
        }

        CommandRateLimiter limiter2 = this.rateLimiter;
        long nowForMath = nowMillis();

        Long delta = null;
        if (!limiter2.queue.isEmpty()) {
            limiter2.refill(nowForMath); // Recalculate token bucket state for math.

            double newTokens = limiter2.tokens;

            // Wait zero if a token is left, else until the next one.
            long waitCalc = (newTokens >= 1.0) ? 0L : (long) java.lang.Math.ceil((1.0 - newTokens) * 1000.0 / 4.0);

            // If a flood cooldown is still running, the retry must wait at least until it ends.
            long floodWaitCalc = (nowForMath < limiter2.floodUntil) ? (limiter2.floodUntil - nowForMath) : 0L;
            // Example: with 0.25 tokens left, the wait is ceil(0.75 × 1000 / 4) = 188 ms. If
            // floodUntil is 500 ms away, the larger value, 500 ms, is used.
            delta = java.lang.Math.max(waitCalc, floodWaitCalc);
            // Never below 1 ms, so a retry is never scheduled with zero delay.
            delta = java.lang.Math.max(delta, 1L);
        }

        // Schedule the next drain cycle if backlog remains.
        if (delta != null && this.retryTask == null) {
            long finalWait = delta;
            this.retryTask = this.scheduler.schedule(new ScheduledTask(this, (byte) 2), finalWait, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Records why the session ended, then tears it down. REFUSED reasons are redacted as a MESSAGE
     * part and all others as TEXT before they are logged. The fields are updated even when
     * resetConnection then returns early because the session is already down.
     */
    public final void disconnect(String reason, DisconnectReason dr, String detail, boolean reconnectable) {
        String redacted = dr == DisconnectReason.REFUSED ? LogRedactor.redact(MessagePart.MESSAGE, reason) : LogRedactor.redact(MessagePart.TEXT, reason);
        logger.log("Disconnected (" + dr + "): " + redacted);
        this.reconnectable = reconnectable;
        this.disconnectReason = dr;
        this.disconnectDetail = detail;
        resetConnection(reason);
    }

    /**
     * Tears down the session once. Setting state to DISCONNECTED first makes repeat calls return
     * early and makes drainSendQueue stop sending. The timers are cancelled without interrupting a
     * task that is already running, queued and pending commands are discarded, the socket is
     * closed, and the controller is told the reason.
     */
    public final void resetConnection(String reason) {
        if (this.state == ConnectionState.DISCONNECTED) return;
        this.state = ConnectionState.DISCONNECTED;
        if (this.timeoutTask != null) this.timeoutTask.cancel(false);
        this.timeoutTask = null;
        if (this.keepAliveTask != null) this.keepAliveTask.cancel(false);
        this.keepAliveTask = null;
        if (this.retryTask != null) this.retryTask.cancel(false);
        this.retryTask = null;
        this.rateLimiter.queue.clear();
        this.rateLimiter.pendingByReturnCode.clear();
        if (this.socket != null) this.socket.close();
        this.socket = null;
        ClientController controller = ClientController.instance;
        // A null reason falls back to disconnectMessage, which a notifyclientleftview about this
        // client fills in.
        ClientController.onDisconnected(reason == null ? this.disconnectMessage : reason);
    }

    /**
     * Writes 13 bytes in big-endian order: a 4-byte constant, one zero byte, the Unix time in
     * seconds and 4 random bytes. The last 8 bytes of the 21-byte buffer stay zero.
     */
    public final byte[] buildInitPacket() {
        ByteBuffer buf = ByteBuffer.allocate(21);
        buf.putInt(1566914096);
        buf.put((byte) 0);
        buf.putInt((int) (System.currentTimeMillis() / 1000));
        byte[] stamp = new byte[4];
        this.random.nextBytes(stamp);
        buf.put(stamp);
        byte[] array = buf.array();
        return array;
    }

    /**
     * Derives the key and nonce for one packet. The buffer holds a direction byte (48 from the
     * server, 49 to it), the type, the generation as a 4-byte big-endian int, and then the secret
     * from offset 6. Its size, 26 or 70, is 6 header bytes plus a 20- or 64-byte secret. The
     * SHA-256 digest is split into a 16-byte key and a 16-byte nonce.
     */
    public final CipherKeys deriveCipherKeys(boolean fromServer, int packetId, long generation, int type) {
        try {
            byte[] secret = this.sharedSecret;
            if (secret == null) {
                return new CipherKeys(CryptoUtil.PATH_PART_ONE, CryptoUtil.PATH_PART_TWO);
            }
            boolean isShort = secret.length == 20;
            byte[] buf = new byte[isShort ? 26 : 70];
            buf[0] = fromServer ? (byte) 48 : (byte) 49;
            buf[1] = (byte) type;
            ByteBuffer.wrap(buf, 2, 4).putInt((int) generation);
            ByteUtil.copyInto(secret, buf, 6, 0, 0, 12);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(buf);
            byte[] x = ByteUtil.copyOfRange(hash, 0, 16);
            byte[] y = ByteUtil.copyOfRange(hash, 16, 32);
            // Mixes the packet id into the first two key bytes, high byte first. For id 0x0102,
            // x[0] is xored with 0x01 and x[1] with 0x02, so every packet gets a different key.
            x[0] = (byte) (((byte) ((packetId >> 8)) & 0xFF) ^ x[0]);
            x[1] = (byte) (((byte) packetId & 255) ^ x[1]);
            return new CipherKeys(x, y);
        } catch (Throwable thrown) {
            // Turns checked errors, such as a missing digest algorithm, into unchecked throws
            // without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the id and generation to use now, then advances the counter. Example: counter 65535
     * at generation 0 returns (65535, 0), stores counter 0 and raises the generation to 1. The
     * type must be 0 through 8.
     */
    public final Parameter nextPacketId(int type) {
        int counter = this.packetCounters[type];
        long overflows = this.packetOverflows[type];
        this.packetCounters[type] = (counter + 1) & 65535;
        if (this.packetCounters[type] == 0) this.packetOverflows[type] = overflows + 1;
        return new Parameter(counter, overflows);
    }

    /**
     * Runs the given action on the scheduler thread, after any work already queued there.
     */
    public final void enqueueCommand(Action task) {
        CommandTask commandTask = new CommandTask(task, (byte) 4);
        this.scheduler.execute(commandTask);
    }

    /**
     * Turns one decrypted command payload into an event. It handles flood errors, connect,
     * handshake, refusal and self-leave here, then passes the event to the controller.
     * Decompression or parse failures are logged and the payload is dropped. Type bit 64 marks a
     * compressed payload.
     */
    public final void handleIncoming(int type, byte[] payload) {
        try {
            byte[] data;
            if ((type & 64) != 0) {
                try {
                    data = Decompressor.decompress(payload);
                } catch (Exception e) {
                    this.logger.log("Couldn't decompress a command: " + e.getMessage());
                    return;
                }
            } else {
                data = payload;
            }

            StreamEvent event;
            try {
                event = CommandCodec.parse(new String(data, Encodings.UTF8));
            } catch (Exception e) {
                this.logger.log("Couldn't read a command: " + e.getMessage());
                return;
            }

            String lastError;
            // A 524 error whose return code matches a command this client sent is a flood
            // rejection. The command is put back at the front of the queue and the error is not
            // passed to the controller.
            if (event.name.equals("error") && this.state == ConnectionState.CONNECTED) {
                CommandRateLimiter limiter = this.rateLimiter;
                long now = nowMillis();
                String returnCode = (String) event.params().get("return_code");
                if (returnCode != null) {
                    String key = (String) limiter.pendingByReturnCode.remove(returnCode);
                    if (key != null) {
                        String msg = (String) event.params().get("id");
                        if (Checks.areEqual(msg, "524")) {
                            lastError = (String) event.params().get("extra_msg");
                            if (lastError == null) lastError = "";
                            // The wait comes from extra_msg: a number before "ms" is tried first,
                            // then a number before "s" (in seconds), else 5000 ms. Example: "wait
                            // 2 s" gives 2000 ms, so floodUntil becomes now + 2300 after the 300
                            // ms margin.
                            Pattern ms = Pattern.compile("(\\d+)\\s*ms");
                            Matcher ms_match = ms.matcher(lastError);
                            RegexMatchResult ms_res = MathUtil.find(ms_match, 0, lastError);

                            long waitMs;
                            if (ms_res != null) {
                                waitMs = Long.parseLong((String) ((MatchGroups) ms_res.getGroups()).get(1));
                            } else {
                                Pattern second_pat = Pattern.compile("(\\d+)\\s*s");
                                Matcher second_match = second_pat.matcher(lastError);
                                RegexMatchResult second_res = MathUtil.find(second_match, 0, lastError);

                                if (second_res != null) {
                                    waitMs = Long.parseLong((String) ((MatchGroups) second_res.getGroups()).get(1)) * 1000L;
                                } else {
                                    waitMs = 5000L;
                                }
                            }
                            limiter.floodUntil = now + waitMs + 300L;
                            limiter.queue.addFirst(key);
                            this.logger.log("Flood limit: a command goes again shortly");
                            // The pending retry is cancelled so drainSendQueue can schedule a new
                            // one that respects the new floodUntil.
                            if (this.retryTask != null) this.retryTask.cancel(false);
                            this.retryTask = null;
                            this.drainSendQueue();
                            return;
                        }
                    }
                }
            }

            boolean handled;
            String kickMessage;

            switch (event.name) {
                // The server accepted us. It stores the client id from aclid (0 if it is missing
                // or not a number), starts keep-alives, resets reconnect counters, and sends the
                // away, mute and privilege-key state again. It then requests group and variable
                // lists, updates the shared call state and announces the connection.
                case "initserver": {
                    lastError = (String) event.params().get("aclid");
                    Integer maybeId = lastError != null ? StringUtils.toIntOrNull(lastError) : null;
                    this.clientId = maybeId != null ? maybeId : 0;
                    this.state = ConnectionState.CONNECTED;
                    this.logger.log("Connected, client id " + this.clientId);
                    this.keepAliveTask = this.scheduler.scheduleWithFixedDelay(
                        new ScheduledTask(this, (byte) 0),
                        1000L, 1000L, TimeUnit.MILLISECONDS
                    );

                    ClientController controller = ClientController.instance;
                    int cid = this.clientId;
                    ChatLog.add("Connected as client " + cid, true);

                    MutableState2 stateObj = ClientController.state;
                    CallState snapshot = (CallState) stateObj.getValue();
                    ClientController.reconnectAttempts = 0;
                    ClientController.connectRetries = 0;

                    if (snapshot.reconnecting) {
                        Object value;
                        // Retries compareAndSet with a copy built from the latest value, so a
                        // concurrent update to the shared state is not overwritten.
                        do {
                            value = stateObj.getValue();
                        } while (!stateObj.compareAndSet(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, Integer.MAX_VALUE, 4095)));
                    }

                    ClientController.autoReconnect = true;

                    PrivilegeKey pending = ClientController.pendingConnect;
                    PrivilegeKey joinKey = null;
                    // A pending link channel is joined later only if the state shows no current
                    // channel.
                    if (pending != null && pending.channel.length() > 0) {
                        if (snapshot.channelId == 0) {
                            joinKey = pending;
                        }
                    }
                    ClientController.pendingJoin = joinKey;
                    ClientController.channelListLoaded = false;

                    // Once a reconnect is in, its published attempt count goes back to 0 (its fresh state has no channel yet).
                    if (snapshot.reconnectAttempt > 0) {
                        MutableState2 stateFlow = ClientController.state;
                        Object value;
                        do {
                            value = stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(value, CallState.copy((CallState) value, null, null, null, null, 0, 0, null, false, false, null, null, null, null, null, 0, 0, null, null, false, false, null, false, null, null, null, null, null, 0L, false, null, false, 0, false, null, 0, null, null, false, null, null, null, -1, 4087)));
                    }

                    if (snapshot.away) {
                        ClientConnection conn = ClientController.connection;
                        if (conn != null) {
                            conn.sendCommandAsync(CommandCodec.build("clientupdate", new Parameter[]{
                                new Parameter("client_away", Boolean.TRUE),
                                new Parameter("client_away_message", snapshot.awayMessage)}));
                        }
                    }

                    boolean inputMuted = snapshot.inputMuted;
                    if (inputMuted || snapshot.outputMuted) {
                        ClientConnection conn = ClientController.connection;
                        if (conn != null) {
                            conn.sendCommandAsync(CommandCodec.build("clientupdate", new Parameter[]{
                                new Parameter("client_input_muted", inputMuted),
                                new Parameter("client_output_muted", snapshot.outputMuted)}));
                        }
                    }

                    PrivilegeKey privPending = ClientController.pendingConnect;
                    // The token is read from privPending before pendingConnect is replaced, so the
                    // command still carries it. The return code "token" identifies the server's
                    // answer.
                    if (privPending != null && privPending.token.length() > 0) {
                        ClientController.pendingConnect = PrivilegeKey.copy(privPending, null, 0, 959);
                        ChatLog.add("Using the link's privilege key", true);
                        ClientConnection conn = ClientController.connection;
                        if (conn != null) {
                            conn.sendCommandAsync(CommandCodec.build("privilegekeyuse", new Parameter[]{
                                new Parameter("token", privPending.token),
                                new Parameter("return_code", "token")}));
                        }
                    }

                    // Each of the three requests gets a return code built from its position, 0 to
                    // 2.
                    Iterator iterator = ArrayUtils.listOf(new String[]{"servergrouplist", "channelgrouplist", "servergetvariables"}).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        int nextIndex = index + 1;
                        String command = (String) iterator.next();
                        ClientConnection conn = ClientController.connection;
                        if (conn != null) {
                            conn.sendCommandAsync(CommandCodec.build(command, new Parameter[]{
                                new Parameter("return_code", Ops.suffixed(index, "quiet-"))}));
                        }
                        index = nextIndex;
                    }

                    ClientController.refreshStateFromModel(CallStatus.CONNECTED);

                    Context appCtx = ClientController.appContext;
                    if (appCtx == null) {
                        // throwUninitialized stops the handler here, so the throw null after it is
                        // never reached.
                        Checks.throwUninitialized("app");
                        throw null;
                    }
                    ServerModel serverModel = ClientController.serverModel;
                    // The model takes this initserver only after this switch (handleCommand below), so its own name comes first.
                    String announced = (String) event.params().get("virtualserver_name");
                    String serverName = announced != null && announced.length() > 0 ? announced
                            : serverModel.serverName.length() > 0 ? serverModel.serverName : ((CallState) ClientController.state.getValue()).serverName;
                    String serverTitle = appCtx.getString(R.string.connected_toast, serverName);

                    Toaster.show(appCtx, serverTitle, 12);
                    ClientController.kickedFromServer = false;
                    // Wall-clock time, three seconds from now.
                    ClientController.muteUntil = System.currentTimeMillis() + 3000L;
                    SoundCache.playEvent(ConnectionEvent.CONNECTED, snapshot.sounds, snapshot.outputMuted);
                    break;
                }

                // Handshake using the license chain. It runs only while encryption is off and a
                // nonce is present, so a repeated command is ignored. A missing or empty l, beta
                // or omega falls through to a reconnectable "Bad handshake". Any exception ends
                // the session as not reconnectable.
                case "initivexpand2": {
                    byte[] nonce = this.handshakeNonce;
                    if (!this.encryptionEnabled && nonce != null) {

                        this.initPacket = null;

                        // Handshake parameters: l = license chain, beta = server random, omega = server key
                        String licenseStr = (String) event.params().get("l");
                        String betaStr = (String) event.params().get("beta");

                        if (licenseStr != null && licenseStr.length() != 0 && betaStr != null && betaStr.length() != 0) {
                            String omegaStr = (String) event.params().get("omega");
                            if (omegaStr != null && omegaStr.length() != 0) {
                                try {
                                    byte[] betaBytes = Base64.getDecoder().decode(betaStr);
                                    byte[] licenseBytes = Base64.getDecoder().decode(licenseStr);
                                    byte[] serverKey = LicenseChain.deriveKey(LicenseChain.parse(licenseBytes));

                                    // Clamped random scalar for the ephemeral key
                                    byte[] scalar = new byte[32];
                                    this.random.nextBytes(scalar);
                                    // Clears the low three bits and the top bit and sets bit 6 of
                                    // the last byte, the usual clamping for a curve scalar.
                                    scalar[0] &= 0xf8;
                                    scalar[31] = (byte) (scalar[31] & 0x7f | 0x40);
                                    CurvePoint publicPoint = EdwardsCurve.multiply(scalar, EdwardsCurve.BASE_POINT);
                                    byte[] ephemeralKey = EdwardsCurve.encode(publicPoint.y, publicPoint.x.testBit(0));

                                    ConnectionOptions opts = this.options;
                                    if (opts == null) {
                                        Checks.throwUninitialized("opts");
                                        throw null;
                                    }
                                    ClientIdentity identity = opts.identity;

                                    // Prove the identity by signing the ephemeral key together with beta
                                    byte[] signed = ByteUtil.concat(ephemeralKey, betaBytes);
                                    Signature signer = Signature.getInstance("SHA256withECDSA");
                                    signer.initSign((PrivateKey) identity.privateKey.getValue());
                                    signer.update(signed);
                                    byte[] proof = signer.sign();
                                    // Sent before sendClientInit enables encryption, so clientek
                                    // still goes out with the fixed keys.
                                    this.sendCommand(CommandCodec.build("clientek", new Parameter[]{
                                        new Parameter("ek", Base64.getEncoder().encodeToString(ephemeralKey)),
                                        new Parameter("proof", Base64.getEncoder().encodeToString(proof))}));

                                    byte[] privateScalar = Arrays.copyOf(scalar, 32);
                                    privateScalar[31] &= 0x7f;
                                    CurvePoint sharedPoint = EdwardsCurve.multiply(privateScalar, EdwardsCurve.decode(serverKey));
                                    byte[] sharedBytes = EdwardsCurve.encode(sharedPoint.y, sharedPoint.x.testBit(0));
                                    // The 64-byte SHA-512 digest, mixed with the 10 nonce bytes
                                    // and then with beta from offset 10, becomes the shared
                                    // secret. Its length makes deriveCipherKeys use the 70-byte
                                    // buffer.
                                    byte[] sharedHash = MessageDigest.getInstance("SHA-512").digest(sharedBytes);
                                    CryptoUtil.xorInto(sharedHash, nonce, 0, 10);
                                    CryptoUtil.xorInto(sharedHash, betaBytes, 10, betaBytes.length);
                                    this.sendClientInit(sharedHash);
                                    break;
                                } catch (Exception e) {
                                    String failure = TextUtil.concat("Handshake failed: ", e.getMessage());
                                    String message = e.getMessage();
                                    this.disconnect(failure, DisconnectReason.HANDSHAKE, message != null ? message : "", false);
                                    break;
                                }
                            }
                        }
                        ClientConnection.disconnectDefault(this, "Bad handshake", DisconnectReason.HANDSHAKE, null, 12);
                    }
                    break;
                }

                // Handshake using ECDH with the identity key. A missing beta or omega ends the
                // session as a reconnectable "Bad handshake".
                case "initivexpand": {
                    byte[] nonce = this.handshakeNonce;
                    if (nonce != null) {
                        this.initPacket = null;
                        String betaStr = (String) event.params().get("beta");
                        if (betaStr == null) {
                            ClientConnection.disconnectDefault(this, "Bad handshake", DisconnectReason.HANDSHAKE, null, 12);
                            break;
                        }
                        byte[] beta = Base64.getDecoder().decode(betaStr);
                        String omegaStr = (String) event.params().get("omega");
                        if (omegaStr == null) {
                            ClientConnection.disconnectDefault(this, "Bad handshake", DisconnectReason.HANDSHAKE, null, 12);
                            break;
                        }
                        byte[] omegaDecoded = Base64.getDecoder().decode(omegaStr);
                        ConnectionOptions opts = this.options;
                        if (opts == null) {
                            Checks.throwUninitialized("opts");
                            throw null;
                        }
                        ClientIdentity id = opts.identity;

                        // omega holds the server's public key coordinates (x, y)
                        ArrayList omegaList = ByteListDecoder.decodeSequence(omegaDecoded);
                        KeyFactory kf = KeyFactory.getInstance("EC");
                        ECParameterSpec spec = CurveParams.SPEC;
                        // Items 2 and 3 of the decoded omega sequence are the x and y coordinates
                        // of the server's key on the curve of CurveParams.SPEC.
                        PublicKey peerKey = kf.generatePublic(new ECPublicKeySpec(new ECPoint((BigInteger) omegaList.get(2), (BigInteger) omegaList.get(3)), spec));

                        KeyAgreement ka = KeyAgreement.getInstance("ECDH");
                        ka.init((PrivateKey) id.privateKey.getValue());
                        ka.doPhase(peerKey, true);
                        byte[] sharedSecretRaw = ka.generateSecret();

                        byte[] sharedSecret;
                        // Brings the ECDH output to exactly 32 bytes. Longer output keeps its last
                        // 32 bytes. Shorter output is left-padded with zeros, so a 31-byte result
                        // gains one leading zero.
                        if (sharedSecretRaw.length == 32) {
                            sharedSecret = sharedSecretRaw;
                        } else {
                            if (sharedSecretRaw.length > 32) {
                                sharedSecret = ByteUtil.copyOfRange(sharedSecretRaw, (sharedSecretRaw.length - 32), sharedSecretRaw.length);
                            } else {
                                byte[] pad = new byte[32 - sharedSecretRaw.length];
                                sharedSecret = ByteUtil.concat(pad, sharedSecretRaw);
                            }
                        }
                        byte[] hash = CryptoUtil.sha1(sharedSecret);

                        // The secret is 10 + beta.length bytes: SHA-1 bytes xored with the nonce,
                        // then with beta. A 10-byte beta gives a 20-byte secret, so
                        // deriveCipherKeys uses the 26-byte buffer.
                        byte[] result = new byte[10 + beta.length];
                        for (int i = 0; i < 10; i++) {
                            result[i] = (byte) (hash[i] ^ nonce[i]);
                        }
                        for (int i = 0; i < beta.length; i++) {
                            result[i + 10] = (byte) (hash[i + 10] ^ beta[i]);
                        }

                        this.sendClientInit(result);
                    }
                    break;
                }

                case "error": {
                    // Only errors during CONNECTING with an id other than "0" count as a refusal.
                    // Errors in other states, and id "0", go to the controller after the switch.
                    handled = this.state == ConnectionState.CONNECTING;
                    if (!handled || Checks.areEqual((String) event.params().get("id"), "0")) {
                        break;
                    }

                    // The server refused the connection

                    this.lastErrorId = (String) event.params().get("id");

                    ClientController controller = ClientController.instance;
                    // The controller sees the refusal before disconnect clears the session. The
                    // case then returns, so the event is not passed to the controller a second
                    // time below.
                    ClientController.handleCommand(event);

                    String msgContent = (String) event.params().get("msg");
                    if (msgContent != null) {
                        // An empty msg counts as missing, so the message falls back to the error
                        // id.
                        String nonEmpty = msgContent.length() == 0 ? null : msgContent;
                        kickMessage = nonEmpty != null ? nonEmpty : Ops.concat("The server refused the connection (", (String) event.params().get("id"), ")");
                    } else {
                        kickMessage = Ops.concat("The server refused the connection (", (String) event.params().get("id"), ")");
                    }
                    DisconnectReason dr = DisconnectReason.REFUSED;
                    String msgContent2 = (String) event.params().get("msg");
                    String detail = msgContent2 != null ? msgContent2 : "";
                    this.disconnect(kickMessage, dr, detail, false);
                    return;
                }
                // Only records the reason and message when this client is the one leaving. The
                // reset itself waits until the controller has handled the event.
                case "notifyclientleftview":
                    for (Object item : event.entries) {
                        String clid = (String) ((Map) item).get("clid");
                        if (clid == null) continue;
                        Integer clidInt = StringUtils.toIntOrNull(clid);
                        if (clidInt != null && clidInt == this.clientId) {
                            String reasonId = (String) event.params().get("reasonid");
                            String reason = (String) event.params().get("reasonmsg");
                            String detail = reason != null ? reason : "";

                            DisconnectReason dr;
                            if (Checks.areEqual(reasonId, "5")) {
                                dr = DisconnectReason.KICKED;
                            } else if (Checks.areEqual(reasonId, "4")) {
                                dr = DisconnectReason.KICKED_CHANNEL;
                            } else if (Checks.areEqual(reasonId, "11")) {
                                dr = DisconnectReason.SHUT_DOWN;
                            } else if (Checks.areEqual(reasonId, "6")) {
                                dr = DisconnectReason.BANNED;
                            } else {
                                // While we are DISCONNECTING ourselves, no reason or message is
                                // recorded, and resetConnection falls back to whatever
                                // disconnectMessage then holds.
                                dr = this.state == ConnectionState.DISCONNECTING ? null : DisconnectReason.BY_SERVER;
                            }
                            this.disconnectReason = dr;

                            // Keep server-sent disconnect texts intact.
                            this.disconnectDetail = detail;

                            if (Checks.areEqual(reasonId, "5")) {
                                kickMessage = detail.length() > 0 ? "Kicked from the server: " + detail : "Kicked from the server";
                            } else if (Checks.areEqual(reasonId, "4")) {
                                kickMessage = detail.length() > 0 ? "Kicked from the channel: " + detail : "Kicked from the channel";
                            } else if (Checks.areEqual(reasonId, "11")) {
                                kickMessage = detail.length() > 0 ? "The server shut down: " + detail : "The server shut down";
                            } else if (Checks.areEqual(reasonId, "6")) {
                                kickMessage = detail.length() > 0 ? "Banned from the server: " + detail : "Banned from the server";
                            } else {
                                kickMessage = this.state == ConnectionState.DISCONNECTING ? null
                                        : detail.length() == 0 ? "Disconnected by the server" : detail;
                            }

                            this.disconnectMessage = kickMessage;
                            break;
                        }
                    }
                    break;
            }

            ClientController controller = ClientController.instance;
            ClientController.handleCommand(event);

            // A self-leave resets the connection only after handleCommand has processed the event.
            // The loop repeats the check on clid because the switch only stored the message.
            if (!event.name.equals("notifyclientleftview")) return;
            Iterator it = event.entries.iterator();
            while (it.hasNext()) {
                Map entry = (Map) it.next();
                String clid = (String) entry.get("clid");
                if (clid == null) continue;
                Integer clidInt = StringUtils.toIntOrNull(clid);
                if (clidInt != null && clidInt == this.clientId) {
                    this.resetConnection(this.disconnectMessage);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lays out the 13-byte outgoing header: bytes 0–7 are left for the tag, 8–9 hold the packet
     * id, 10–11 the client id, and byte 12 the high nibble of flags with the low nibble of type.
     * Example: type 2 with flag 32 gives 0x22. The payload starts at 13.
     */
    public final byte[] buildPacket(int type, int packetId, int flags, byte[] payload) {
        byte[] pkt = new byte[payload.length + 13];
        pkt[8] = (byte) (packetId >> 8);
        pkt[9] = (byte) packetId;
        pkt[10] = (byte) (this.clientId >> 8);
        pkt[11] = (byte) this.clientId;
        pkt[12] = (byte) ((flags & 240) | (type & 15));
        ByteUtil.copyInto(payload, pkt, 13, 0, 0, 12);
        return pkt;
    }

    /**
     * Hands the command to a task on the scheduler thread, so the caller does not block on the
     * send.
     */
    public final void sendCommandAsync(String command) {
        SendTask task = new SendTask(this, command, (byte) 0);
        this.scheduler.execute(task);
    }

    /**
     * Sends a command as type 2. A payload of up to 487 bytes goes in one packet with no fragment
     * flag. Longer payloads are cut into 487-byte chunks sent in order, each taking the next
     * packet id.
     */
    public final void sendCommand(String command) {
        Charset charset = Encodings.UTF8;
        byte[] bytes = command.getBytes(charset);

        // Check if payload fits in a single packet
        if (bytes.length <= 487) {
            sendPacket(bytes, 2, 0);
            return;
        }

        int lastIndex = bytes.length - 1;
        IndexRange indices = new IndexRange(0, lastIndex, 1);

        // Chunk start offsets, 487 bytes apart
        SteppedRange range = MathUtil.step(indices, 487);

        // Ordered chunk collection
        List<byte[]> chunks = new ArrayList<byte[]>(CollectionsKt.collectionSizeOrDefault(range, 10));

        Iterator iterator = range.iterator();
        while (true) {
            SteppedRangeIterator starts = (SteppedRangeIterator) iterator;
            if (!starts.hasMore) {
                break;
            }
            int chunkStart = starts.nextInt();
            int endLimit = Math.min((chunkStart + 487), bytes.length);
            byte[] slice = ByteUtil.copyOfRange(bytes, chunkStart, endLimit);
            chunks.add(slice);
        }

        // Track running sequence index
        int index = 0;

        // Compile and transmit binary packets iteratively
        for (byte[] chunk : chunks) {
            // With three chunks, indices 0 and 2 get flag 16 and index 1 gets 0.
            int currentIndex = index;
            index++;

            int flags;

            // The first and the last fragment carry the FRAGMENTED flag (0x10).
            if (currentIndex == 0 || currentIndex == (chunks.size() - 1)) {
                flags = 16;
            } else {
                flags = 0;
            }
            sendPacket(chunk, 2, flags);
        }
    }

    // Sends the first handshake packet (type 8) and keeps it as the pending init packet
    public final void sendInitPacket(byte[] payload) {
        // Id 101 with flag 128 marks the packet as unencrypted. Its tag area is then overwritten
        // with INIT_BYTES, which decryptPacket also checks for on type 8.
        byte[] pkt = buildPacket(8, 101, 128, payload);
        ByteUtil.copyInto(CryptoUtil.INIT_BYTES, pkt, 0, 0, 0, 12);
        this.initPacket = new SentPacket(pkt, nowMillis(), nowMillis());
        sendRaw(pkt);
    }

    /**
     * Assigns the next id for the type, sets type-specific flags, seals the packet and sends it.
     * For types 0 and 1 the first two bytes of data are overwritten with the id, high byte first,
     * so the caller's array changes and must hold at least two bytes.
     */
    public final void sendPacket(byte[] data, int type, int flags) {
        Parameter ids = this.nextPacketId(type);
        int packetId = ((Number) ids.first).intValue();
        long generation = ((Number) ids.second).longValue();

        if (type == 0 || type == 1) {
            data[0] = (byte) (packetId >> 8);
            data[1] = (byte) packetId;
        } else if (type == 2 || type == 3) {
            flags |= 32;
        } else if (type == 4 || type == 5) {
            flags |= 128;
        }

        byte[] pkt = this.buildPacket(type, packetId, flags, data);
        // Flag 128 packets travel in clear text with initKey as their tag. All others are
        // encrypted.
        if ((flags & 128) != 0) {
            ByteUtil.copyInto(this.initKey, pkt, 0, 0, 0, 12);
        } else {
            CipherKeys keys = this.encryptionEnabled
                    ? this.deriveCipherKeys(false, packetId, generation, type)
                    : new CipherKeys(CryptoUtil.PATH_PART_ONE, CryptoUtil.PATH_PART_TWO);

            byte[] header = ByteUtil.copyOfRange(pkt, 8, 13);
            byte[] key = (byte[]) keys.key;
            byte[] nonce = (byte[]) keys.nonce;
            // The tag is the first 8 bytes of the xor of three CMACs: the nonce (domain 0), header
            // bytes 8–12 (domain 1) and the ciphertext (domain 2). The nonce's CMAC also serves as
            // the starting counter for CTR mode.
            byte[] nonceMac = CryptoUtil.cmac(key, nonce, 0);
            byte[] headerMac = CryptoUtil.cmac(key, header, 1);
            byte[] cipherText = CryptoUtil.encryptCtr(key, nonceMac, data);
            byte[] dataMac = CryptoUtil.cmac(key, cipherText, 2);
            ByteUtil.copyInto(Arrays.copyOf(CryptoUtil.xorBytes(CryptoUtil.xorBytes(nonceMac, headerMac), dataMac), 8), pkt, 0, 0, 0, 12);
            ByteUtil.copyInto(cipherText, pkt, 13, 0, 0, 12);
        }

        if (type == 2 || type == 3) {
            // Example: type 2, id 5 gives key (2 << 16) | 5 = 131077, so each type keeps its own
            // id space.
            Integer ackKey = (type << 16) | packetId;
            SentPacket pkt2 = new SentPacket(pkt, nowMillis(), nowMillis());
            this.pendingAcks.put(ackKey, pkt2);
        }
        this.sendRaw(pkt);
    }

    /**
     * The packet carries no address, so the socket must already be connected to the server. A
     * failed send is logged and not thrown.
     */
    public final void sendRaw(byte[] data) {
        DatagramSocket sock = this.socket;
        if (sock == null) return;
        try {
            DatagramPacket
                    packet = new DatagramPacket(data, data.length);
            sock.send(packet);
        } catch (Exception e) {
            String msg = "Send failed: " + e;
            logger.log(msg);
        }
    }

    /**
     * Completes the handshake. It stores the secret, sets initKey from its SHA-1, turns encryption
     * on and clears the nonce. All of this happens before clientinit is sent, so clientinit goes
     * out under the derived keys, and a later handshake command cannot start the handshake again.
     */
    public final void sendClientInit(byte[] shared) {
        this.sharedSecret = shared;
        ByteUtil.copyIntoRange(0, 0, 8, CryptoUtil.sha1(shared), this.initKey);
        this.encryptionEnabled = true;
        this.handshakeNonce = null;
        ConnectionOptions opts = this.options;
        if (opts == null) {
            Checks.throwUninitialized("opts");
            throw null;
        }
        String versionSign = "Hjd+N58Gv3ENhoKmGYy2bNRBsNNgm5kpiaQWxOj5HN2DXttG6REjymSwJtpJ8muC2gSwRuZi0R+8Laan5ts5CQ==";
        String hwid = opts.identity.hwid;

        String nickname = opts.nickname;
        String defaultChannel = opts.defaultChannel;
        // Both passwords are sent as Base64 SHA-1 hashes, not as plain text.
        String defaultChannelPassword = CryptoUtil.sha1Base64(opts.defaultChannelPassword);
        String serverPassword = CryptoUtil.sha1Base64(opts.serverPassword);
        String metaData = "";
        // Taken from the identity and sent as client_key_offset.
        Long keyOffset = opts.identity.keyOffset;
        String defaultToken = "";
        String nicknamePhonetic = "";

        String platform = "Linux";
        String version = "3.?.? [Build: 5680278000]";
        int inputHardware = 1;
        int outputHardware = 1;

        Parameter[] params = new Parameter[]{
                new Parameter("client_nickname", nickname),
                new Parameter("client_version", version),
                new Parameter("client_platform", platform),
                new Parameter("client_input_hardware", inputHardware),
                new Parameter("client_output_hardware", outputHardware),
                new Parameter("client_default_channel", defaultChannel),
                new Parameter("client_default_channel_password", defaultChannelPassword),
                new Parameter("client_server_password", serverPassword),
                new Parameter("client_meta_data", metaData),
                new Parameter("client_version_sign", versionSign),
                new Parameter("client_key_offset", keyOffset),
                new Parameter("client_nickname_phonetic", nicknamePhonetic),
                new Parameter("client_default_token", defaultToken),
                new Parameter("hwid", hwid)
        };

        // Dispatch the constructed command
        this.sendCommand(CommandCodec.build("clientinit", params));
    }

    /**
     * Checks one incoming packet against a key pair and returns its body, or null if the tag does
     * not match. fallback selects the fixed keys, otherwise the server-direction derived keys.
     * Only bytes 8–10 count as the header here, and the body starts at 11.
     */
    public final byte[] decryptWithKeys(byte[] data, int kind, int packetId, long generation, boolean fallback) {
        CipherKeys keys;
        if (fallback) {
            keys = new CipherKeys(CryptoUtil.PATH_PART_ONE, CryptoUtil.PATH_PART_TWO);
        } else {
            keys = deriveCipherKeys(true, packetId, generation, kind);
        }

        byte[] header = ByteUtil.copyOfRange(data, 8, 11);
        byte[] key = (byte[]) keys.key;
        byte[] nonce = (byte[]) keys.nonce;
        byte[] body = ByteUtil.copyOfRange(data, 11, data.length);
        byte[] pktTag = Arrays.copyOf(data, 8);

        // Verify the tag: the MACs of nonce, header and body xored, truncated to 8 bytes
        byte[] tag1 = CryptoUtil.cmac(key, nonce, 0);
        byte[] tag2 = CryptoUtil.cmac(key, header, 1);
        byte[] tag3 = CryptoUtil.cmac(key, body, 2);
        byte[] svrTag = Arrays.copyOf(CryptoUtil.xorBytes(CryptoUtil.xorBytes(tag1, tag2), tag3), 8);

        // The comparison takes time independent of where the bytes differ. A mismatch returns
        // null, so decryptPacket can try the other keys.
        if (!MessageDigest.isEqual(svrTag, Arrays.copyOf(pktTag, 8))) {
            return null;
        }

        // Decrypt the body segment
        return CryptoUtil.encryptCtr(key, tag1, body);
    }

    /**
     * An unchecked cast to the type parameter lets a checked throwable leave without being
     * declared. The return type lets callers write throw sneakyThrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
