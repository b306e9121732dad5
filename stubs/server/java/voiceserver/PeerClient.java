// Test-only second client of the stand-in server (the app is a process-wide singleton): a bare protocol client
// that connects, joins, chats, pokes, moves files and sends or receives voice, and keeps every command line it receives.
package voiceserver;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class PeerClient implements AutoCloseable {
    final DatagramSocket socket;
    final KeyPair keyPair = Crypto.newKeyPair();
    final SecureRandom random = new SecureRandom();
    final byte[] alpha = new byte[10];
    final int[] sendIds = new int[9];
    final Map<Integer, byte[]> unacked = new LinkedHashMap<>();
    final TreeMap<Integer, Object[]> waiting = new TreeMap<>();
    final List<VoiceServer.Cmd> received = new ArrayList<>();
    final List<byte[]> voice = new ArrayList<>();
    int nextIn;
    ByteArrayOutputStream fragments;
    byte[] secret;
    int rc;
    volatile boolean running = true;
    public final String nick;
    public final String uid;
    public volatile int clid;

    private PeerClient(int port, String nick) throws Exception {
        this.nick = nick;
        socket = new DatagramSocket();
        socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        socket.setSoTimeout(100);
        String omega = Crypto.omega(keyPair.getPublic());
        uid = Crypto.uid(omega);
        random.nextBytes(alpha);
        sendIds[2] = 1;
        Thread t = new Thread(this::loop, "peer-" + nick);
        t.setDaemon(true);
        t.start();
        init(ByteBuffer.allocate(25).putInt(Session.VERSION).put((byte) 0).putInt((int) (System.currentTimeMillis() / 1000)).array());
    }

    /** Connects to 127.0.0.1:port with a nickname and waits for initserver. */
    public static PeerClient connect(int port, String nick) throws Exception {
        PeerClient p = new PeerClient(port, nick);
        p.clid = Integer.parseInt(p.await("initserver", null, null, 10000).get("aclid"));
        p.await("notifyclientneededpermissions", null, null, 5000);
        return p;
    }

    // ---- commands

    /** Sends a command (name key value ...) with a return_code and waits for its error line; returns its id. */
    public int request(String name, Object... kv) throws Exception {
        String code = "peer-" + (++rc);
        Object[] all = Arrays.copyOf(kv, kv.length + 2);
        all[kv.length] = "return_code";
        all[kv.length + 1] = code;
        send(VoiceServer.line(name, all));
        return Integer.parseInt(await("error", "return_code", code, 10000).get("id"));
    }

    /** The first data line named name whose first group has key=value (any when key is null); throws after ms. */
    public Map<String, String> await(String name, String key, String value, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            Map<String, String> found = find(name, key, value);
            if (found != null) return found;
            if (System.currentTimeMillis() > end) throw new AssertionError(nick + " got no " + name + " " + key + "=" + value + " in " + lines());
            Thread.sleep(20);
        }
    }

    public synchronized Map<String, String> find(String name, String key, String value) {
        for (VoiceServer.Cmd c : received) {
            if (c.name.equals(name) && (key == null || value.equals(c.get(key)))) return c.groups.get(0);
        }
        return null;
    }

    public synchronized List<String> lines() {
        List<String> out = new ArrayList<>();
        for (VoiceServer.Cmd c : received) out.add(c.name + " " + c.groups);
        return out;
    }

    /** The voice packets received (type 0 voice, 1 whisper) in order: type(1) vid(2) clid(2) codec(1) data. */
    public synchronized List<byte[]> voice() {
        return new ArrayList<>(voice);
    }

    /** Sends a voice packet: type 0 vid(2) codec(1) data, or type 1 with the whisper lists after the codec. */
    public void sendVoice(int type, byte[] payload) throws Exception {
        packet(type, 0, payload);
    }

    /** The clid of the client with that nickname, from the enter views this peer saw. */
    public int clidOf(String nickname) throws Exception {
        return Integer.parseInt(await("notifycliententerview", "client_nickname", nickname, 10000).get("clid"));
    }

    public int join(int cid, String password) throws Exception {
        return request("clientmove", "cid", cid, "clid", clid, "cpw", password == null ? null : Crypto.passwordHash(password));
    }

    public int chat(int mode, int target, String msg) throws Exception {
        return request("sendtextmessage", "targetmode", mode, "target", target, "msg", msg);
    }

    public int poke(int target, String msg) throws Exception {
        return request("clientpoke", "clid", target, "msg", msg);
    }

    public void upload(int cid, String path, byte[] data) throws Exception {
        String code = "peer-" + (++rc);
        send(VoiceServer.line("ftinitupload", "cid", cid, "cpw", "", "name", path, "size", data.length, "overwrite", 1, "return_code", code));
        Map<String, String> start = await("notifystartupload", "return_code", code, 10000);
        try (Socket s = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(start.get("port")))) {
            OutputStream out = s.getOutputStream();
            out.write((start.get("ftkey") + "\n").getBytes(StandardCharsets.US_ASCII));
            out.write(data);
            out.flush();
            s.shutdownOutput();
            if (s.getInputStream().read() != 0) throw new AssertionError("upload of " + path + " not stored");
        }
    }

    /** The bytes of a file, or null when the server refuses (e.g. 2051). */
    public byte[] download(int cid, String path) throws Exception {
        String code = "peer-" + (++rc);
        send(VoiceServer.line("ftinitdownload", "cid", cid, "cpw", "", "name", path, "offset", 0, "return_code", code));
        if (!"0".equals(await("error", "return_code", code, 10000).get("id"))) return null;
        Map<String, String> start = await("notifystartdownload", "return_code", code, 1000);
        try (Socket s = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(start.get("port")))) {
            s.getOutputStream().write((start.get("ftkey") + "\n").getBytes(StandardCharsets.US_ASCII));
            s.getOutputStream().flush();
            return s.getInputStream().readAllBytes();
        }
    }

    /** Uploads the avatar and tells everyone, as the app does. */
    public void setAvatar(byte[] picture) throws Exception {
        upload(0, "/avatar", picture);
        StringBuilder flag = new StringBuilder();
        for (byte b : Crypto.digest("MD5", picture)) flag.append(String.format("%02x", b));
        request("clientupdate", "client_flag_avatar", flag);
    }

    @Override
    public void close() {
        if (!running) return;
        try {
            send("clientdisconnect reasonid=8 reasonmsg=leaving");
            Thread.sleep(100);
        } catch (Exception ignored) {
        }
        running = false;
        socket.close();
    }

    // ---- packets

    synchronized void send(String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        for (int start = 0; ; start += 480) {
            int end = Math.min(bytes.length, start + 480);
            int flags = bytes.length > 480 && (start == 0 || end == bytes.length) ? 0x10 : 0;
            int id = sendIds[2];
            unacked.put(id, packet(2, flags, Arrays.copyOfRange(bytes, start, end)));
            if (end >= bytes.length) break;
        }
    }

    // builds, sends and returns a client->server packet: mac(8) pid(2) clid(2) flags|type(1) payload
    synchronized byte[] packet(int type, int flags, byte[] payload) throws Exception {
        int id = sendIds[type];
        sendIds[type] = (id + 1) & 0xFFFF;
        byte[] header = {(byte) (id >> 8), (byte) id, (byte) (clid >> 8), (byte) clid, (byte) (flags | type)};
        byte[] pkt = new byte[13 + payload.length];
        System.arraycopy(header, 0, pkt, 8, 5);
        if ((flags & 0x80) != 0) {
            System.arraycopy(payload, 0, pkt, 13, payload.length);
        } else {
            byte[] sealed = Crypto.seal(Crypto.keys(secret, false, type, 0, id), header, payload);
            System.arraycopy(sealed, sealed.length - 8, pkt, 0, 8);
            System.arraycopy(sealed, 0, pkt, 13, payload.length);
        }
        socket.send(new DatagramPacket(pkt, pkt.length));
        return pkt;
    }

    void init(byte[] payload) throws Exception {
        byte[] pkt = new byte[13 + payload.length];
        System.arraycopy(Crypto.INIT_MAC, 0, pkt, 0, 8);
        pkt[9] = 101;
        pkt[12] = (byte) 0x88;
        System.arraycopy(payload, 0, pkt, 13, payload.length);
        socket.send(new DatagramPacket(pkt, pkt.length));
    }

    void loop() {
        byte[] buf = new byte[4096];
        long lastResend = System.currentTimeMillis();
        while (running) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(p);
                    receive(Arrays.copyOf(buf, p.getLength()));
                } catch (SocketTimeoutException ignored) {
                }
                if (System.currentTimeMillis() - lastResend > 500) {
                    lastResend = System.currentTimeMillis();
                    synchronized (this) {
                        for (byte[] pkt : unacked.values()) socket.send(new DatagramPacket(pkt, pkt.length));
                    }
                }
            } catch (Exception e) {
                if (running) e.printStackTrace();
            }
        }
    }

    void receive(byte[] pkt) throws Exception {
        if (pkt.length < 11) return;
        int id = ((pkt[8] & 0xFF) << 8) | (pkt[9] & 0xFF);
        int type = pkt[10] & 0x0F;
        int flags = pkt[10] & 0xF0;
        byte[] payload = Arrays.copyOfRange(pkt, 11, pkt.length);
        if (type == 8) {
            step(payload);
            return;
        }
        if ((flags & 0x80) == 0) {
            byte[] header = Arrays.copyOfRange(pkt, 8, 11);
            byte[] sealed = Arrays.copyOf(payload, payload.length + 8);
            System.arraycopy(pkt, 0, sealed, payload.length, 8);
            payload = secret == null ? null : Crypto.open(Crypto.keys(secret, true, type, 0, id), header, sealed);
            if (payload == null) payload = Crypto.open(Crypto.keys(null, true, type, 0, id), header, sealed);
            if (payload == null) return;
        }
        switch (type) {
            case 2:
                packet(6, 0, new byte[]{(byte) (id >> 8), (byte) id});
                if (id < nextIn || waiting.containsKey(id)) return;
                waiting.put(id, new Object[]{flags, payload});
                while (!waiting.isEmpty() && waiting.firstKey() == nextIn) {
                    Object[] next = waiting.pollFirstEntry().getValue();
                    nextIn++;
                    command((Integer) next[0], (byte[]) next[1]);
                }
                return;
            case 4:
                packet(5, 0x80, new byte[]{(byte) (id >> 8), (byte) id});
                return;
            case 0:
            case 1:
                byte[] v = new byte[payload.length + 1];
                v[0] = (byte) type;
                System.arraycopy(payload, 0, v, 1, payload.length);
                synchronized (this) {
                    voice.add(v);
                }
                return;
            case 6:
                synchronized (this) {
                    unacked.remove(((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF));
                }
                return;
            default:
        }
    }

    void command(int flags, byte[] payload) throws Exception {
        if ((flags & 0x10) != 0 && fragments == null) {
            fragments = new ByteArrayOutputStream();
            fragments.writeBytes(payload);
            return;
        }
        if (fragments != null) {
            fragments.writeBytes(payload);
            if ((flags & 0x10) == 0) return;
            payload = fragments.toByteArray();
            fragments = null;
        }
        VoiceServer.Cmd c = VoiceServer.Cmd.parse(new String(payload, StandardCharsets.UTF_8));
        if (c.name.equals("initivexpand")) {
            byte[] h = Crypto.digest("SHA-1", Crypto.ecdh(keyPair, Crypto.parseOmega(c.get("omega"))));
            byte[] beta = Base64.getDecoder().decode(c.get("beta"));
            byte[] s = new byte[20];
            for (int i = 0; i < 10; i++) s[i] = (byte) (h[i] ^ alpha[i]);
            for (int i = 0; i < 10; i++) s[10 + i] = (byte) (h[10 + i] ^ beta[i]);
            secret = s;
            send(VoiceServer.line("clientinit", "client_nickname", nick, "client_version", "peer", "client_platform", "Test",
                    "client_input_hardware", 1, "client_output_hardware", 1));
        }
        synchronized (this) {
            received.add(c);
        }
    }

    // the init steps 1 and 3 of the server
    void step(byte[] p) throws Exception {
        if (p.length == 21 && p[0] == 1) {
            init(ByteBuffer.allocate(25).putInt(Session.VERSION).put((byte) 2).put(p, 1, 20).array());
        } else if (p.length >= 233 && p[0] == 3) {
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(p, 1, 65));
            BigInteger n = new BigInteger(1, Arrays.copyOfRange(p, 65, 129));
            int level = ByteBuffer.wrap(p, 129, 4).getInt();
            BigInteger y = x;
            for (int i = 0; i < level; i++) y = y.multiply(y).mod(n);
            byte[] yb = y.toByteArray();
            byte[] fixed = new byte[64];
            int len = Math.min(64, yb.length);
            System.arraycopy(yb, yb.length - len, fixed, 64 - len, len);
            String text = VoiceServer.line("clientinitiv", "alpha", Base64.getEncoder().encodeToString(alpha),
                    "omega", Crypto.omega(keyPair.getPublic()), "ot", 1, "ip", "");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.writeBytes(ByteBuffer.allocate(5).putInt(Session.VERSION).put((byte) 4).array());
            out.write(p, 1, 232);
            out.writeBytes(fixed);
            out.writeBytes(text.getBytes(StandardCharsets.UTF_8));
            init(out.toByteArray());
        }
    }
}
