// Stand-in voice server for tests (not a real server): one client's UDP session (packets, keys, acks,
// resends, ordering, fragments and the init steps).
package voiceserver;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;

import java.util.Map;
import java.util.TreeMap;

final class Session {
    static final int VERSION = 0x5D653630;
    static final int LEVEL = 1000;
    static final long RESEND_MS = 500;
    static final long GIVE_UP_MS = 30000;

    final VoiceServer server;
    final InetSocketAddress address;
    final SecureRandom random = new SecureRandom();
    final int[] sendIds = new int[9];
    final long[] sendGens = new long[9];
    final long[] recvGens = new long[9];
    final Map<Integer, long[]> unackedTimes = new LinkedHashMap<>();
    final Map<Integer, byte[]> unacked = new LinkedHashMap<>();
    final TreeMap<Long, Object[]> waiting = new TreeMap<>();
    long nextCommand = 1;
    ByteArrayOutputStream fragments;
    long lastHeard = System.currentTimeMillis();

    byte[] cookie;
    BigInteger x, n;
    byte[] step3;
    boolean expanded;
    byte[] secret;
    final byte[] initKey = new byte[8];
    String omega;
    VoiceServer.Client client;
    boolean closed;

    Session(VoiceServer server, InetSocketAddress address) {
        this.server = server;
        this.address = address;
    }

    // ---- receiving

    void receive(byte[] p, int len) {
        if (len < 13) return;
        byte[] pkt = Arrays.copyOf(p, len);
        int id = ((pkt[8] & 0xFF) << 8) | (pkt[9] & 0xFF);
        int type = pkt[12] & 0x0F;
        int flags = pkt[12] & 0xF0;
        if (type > 8) return;
        byte[] payload;
        if (type == 8) {
            if (!Arrays.equals(Arrays.copyOf(pkt, 8), Crypto.INIT_MAC)) return;
            lastHeard = System.currentTimeMillis();
            init(Arrays.copyOfRange(pkt, 13, len));
            return;
        }
        if ((flags & 0x80) != 0) {
            payload = Arrays.copyOfRange(pkt, 13, len);
        } else {
            payload = decrypt(pkt, type, id);
            if (payload == null) return;
        }
        lastHeard = System.currentTimeMillis();
        switch (type) {
            case 0:
            case 1:
                if (client != null) server.voice(client, type, payload);
                return;
            case 2:
            case 3:
                send(type == 2 ? 6 : 7, new byte[]{(byte) (id >> 8), (byte) id}, 0);
                long abs = (recvGens[type] << 16) | id;
                if (abs < nextCommand || waiting.containsKey(abs)) return;
                waiting.put(abs, new Object[]{flags, payload});
                while (!waiting.isEmpty() && waiting.firstKey() == nextCommand) {
                    Object[] next = waiting.pollFirstEntry().getValue();
                    nextCommand++;
                    command((Integer) next[0], (byte[]) next[1]);
                }
                return;
            case 4:
                send(5, new byte[]{(byte) (id >> 8), (byte) id}, 0x80);
                return;
            case 6:
            case 7:
                if (payload.length >= 2) {
                    int acked = ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF);
                    unacked.remove(acked);
                    unackedTimes.remove(acked);
                }
                return;
            default:
        }
    }

    private byte[] decrypt(byte[] pkt, int type, int id) {
        byte[] header = Arrays.copyOfRange(pkt, 8, 13);
        byte[] sealed = new byte[pkt.length - 13 + 8];
        System.arraycopy(pkt, 13, sealed, 0, pkt.length - 13);
        System.arraycopy(pkt, 0, sealed, pkt.length - 13, 8);
        if (secret != null) {
            for (long gen = recvGens[type]; gen <= recvGens[type] + 1; gen++) {
                byte[] plain = Crypto.open(Crypto.keys(secret, false, type, gen, id), header, sealed);
                if (plain != null) {
                    recvGens[type] = gen;
                    return plain;
                }
            }
        }
        return Crypto.open(Crypto.keys(null, false, type, 0, id), header, sealed);
    }

    private void command(int flags, byte[] payload) {
        if ((flags & 0x10) != 0) {
            if (fragments == null) {
                fragments = new ByteArrayOutputStream();
                fragments.writeBytes(payload);
                return;
            }
            fragments.writeBytes(payload);
            payload = fragments.toByteArray();
            fragments = null;
        } else if (fragments != null) {
            fragments.writeBytes(payload);
            return;
        }
        server.command(this, new String(payload, StandardCharsets.UTF_8));
    }

    // ---- init steps

    private void init(byte[] p) {
        if (p.length < 5) return;
        switch (p[4]) {
            case 0:
                if (cookie == null) {
                    cookie = new byte[20];
                    random.nextBytes(cookie);
                }
                sendInit(concat(new byte[]{1}, cookie));
                return;
            case 2:
                if (cookie == null || p.length < 25) return;
                if (step3 == null) {
                    n = new BigInteger(512, random).setBit(511).setBit(0);
                    x = new BigInteger(500, random).mod(n);
                    ByteBuffer b = ByteBuffer.allocate(233);
                    b.put((byte) 3).put(fixed(x)).put(fixed(n)).putInt(LEVEL);
                    byte[] extra = new byte[100];
                    random.nextBytes(extra);
                    b.put(extra);
                    step3 = b.array();
                }
                sendInit(step3);
                return;
            case 4:
                if (step3 == null || p.length < 301 || expanded) return;
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(p, 237, 301));
                BigInteger r = x;
                for (int i = 0; i < LEVEL; i++) r = r.multiply(r).mod(n);
                if (!r.equals(y)) {
                    server.log("init step 4 from " + address + ": wrong puzzle answer");
                    return;
                }
                expand(new String(p, 301, p.length - 301, StandardCharsets.UTF_8));
                return;
            default:
        }
    }

    private void expand(String clientinitiv) {
        VoiceServer.Cmd cmd = VoiceServer.Cmd.parse(clientinitiv);
        String alphaText = cmd.get("alpha");
        omega = cmd.get("omega");
        if (!"clientinitiv".equals(cmd.name) || alphaText == null || omega == null) return;
        try {
            byte[] alpha = Base64.getDecoder().decode(alphaText);
            KeyPair pair = server.keyPair;
            byte[] h = Crypto.digest("SHA-1", Crypto.ecdh(pair, Crypto.parseOmega(omega)));
            byte[] beta = new byte[10];
            random.nextBytes(beta);
            byte[] s = new byte[20];
            for (int i = 0; i < 10; i++) s[i] = (byte) (h[i] ^ alpha[i]);
            for (int i = 0; i < 10; i++) s[10 + i] = (byte) (h[10 + i] ^ beta[i]);
            expanded = true;
            sendCommand(VoiceServer.line("initivexpand", "alpha", alphaText, "beta", Base64.getEncoder().encodeToString(beta),
                    "omega", Crypto.omega(pair.getPublic())));
            secret = s;
            System.arraycopy(Crypto.digest("SHA-1", s), 0, initKey, 0, 8);
        } catch (Exception e) {
            server.log("key exchange with " + address + " failed: " + e);
        }
    }

    private static byte[] fixed(BigInteger v) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[64];
        int len = Math.min(64, b.length);
        System.arraycopy(b, b.length - len, out, 64 - len, len);
        return out;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    // ---- sending

    private void sendInit(byte[] payload) {
        byte[] pkt = new byte[11 + payload.length];
        System.arraycopy(Crypto.INIT_MAC, 0, pkt, 0, 8);
        pkt[8] = 0;
        pkt[9] = 101;
        pkt[10] = (byte) 0x88;
        System.arraycopy(payload, 0, pkt, 11, payload.length);
        raw(pkt);
    }

    void sendCommand(String text) {
        if (closed) return;
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length <= 487) {
            send(2, bytes, 0);
            return;
        }
        for (int start = 0; start < bytes.length; start += 487) {
            int end = Math.min(bytes.length, start + 487);
            send(2, Arrays.copyOfRange(bytes, start, end), start == 0 || end == bytes.length ? 0x10 : 0);
        }
    }

    void send(int type, byte[] payload, int flags) {
        int id = sendIds[type];
        long gen = sendGens[type];
        sendIds[type] = (id + 1) & 0xFFFF;
        if (sendIds[type] == 0) sendGens[type]++;
        byte[] header = {(byte) (id >> 8), (byte) id, (byte) (flags | type)};
        byte[] pkt = new byte[11 + payload.length];
        System.arraycopy(header, 0, pkt, 8, 3);
        if ((flags & 0x80) != 0) {
            System.arraycopy(initKey, 0, pkt, 0, 8);
            System.arraycopy(payload, 0, pkt, 11, payload.length);
        } else {
            byte[] sealed = Crypto.seal(Crypto.keys(secret, true, type, gen, id), header, payload);
            System.arraycopy(sealed, sealed.length - 8, pkt, 0, 8);
            System.arraycopy(sealed, 0, pkt, 11, payload.length);
        }
        if (type == 2) {
            unacked.put(id, pkt);
            long now = System.currentTimeMillis();
            unackedTimes.put(id, new long[]{now, now});
        }
        raw(pkt);
    }

    void raw(byte[] pkt) {
        server.sendDatagram(new DatagramPacket(pkt, pkt.length, address));
    }

    // resends; returns false when the session gave up
    boolean tick(long now) {
        Iterator<Map.Entry<Integer, long[]>> it = unackedTimes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, long[]> e = it.next();
            long[] t = e.getValue();
            if (now - t[0] > GIVE_UP_MS) return false;
            if (now - t[1] >= RESEND_MS) {
                t[1] = now;
                raw(unacked.get(e.getKey()));
            }
        }
        return true;
    }

}
