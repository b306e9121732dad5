/*
 * STAND-IN VOICE SERVER, for tests only: not a real voice server. It speaks the part of the protocol the
 * client in src/main/java/unnamed implements (design: /work/shared/voice-server.md section 9 and
 * /work/brief/design/protocol.md), keeps channels and clients in memory, and listens on 127.0.0.1 only.
 * Start: java voiceserver.VoiceServer <port> [server password]; console commands on standard input ("help").
 */
package voiceserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.CommandCodec;

public final class VoiceServer {
    static final long SILENCE_MS = 30000;

    // ---- command text (escaping: unnamed.CommandCodec, shared with the client)

    static final class Cmd {
        final String name;
        final List<Map<String, String>> groups;

        Cmd(String name, List<Map<String, String>> groups) {
            this.name = name;
            this.groups = groups;
        }

        String get(String key) {
            return groups.get(0).get(key);
        }

        static Cmd parse(String text) {
            String t = text.trim();
            int sp = t.indexOf(' ');
            String name = sp < 0 ? t : t.substring(0, sp);
            List<Map<String, String>> groups = new ArrayList<>();
            for (String g : (sp < 0 ? "" : t.substring(sp + 1)).split("\\|", -1)) {
                Map<String, String> m = new LinkedHashMap<>();
                for (String tok : g.split(" ")) {
                    if (tok.isEmpty()) continue;
                    int eq = tok.indexOf('=');
                    if (eq < 0) m.put(CommandCodec.unescape(tok), "");
                    else m.put(CommandCodec.unescape(tok.substring(0, eq)), CommandCodec.unescape(tok.substring(eq + 1)));
                }
                groups.add(m);
            }
            return new Cmd(name, groups);
        }
    }

    // name key value key value ...; null values are left out
    static String line(String name, Object... kv) {
        StringBuilder sb = new StringBuilder(name);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] == null) continue;
            sb.append(' ').append(CommandCodec.escape(String.valueOf(kv[i]))).append('=').append(CommandCodec.escape(String.valueOf(kv[i + 1])));
        }
        return sb.toString();
    }

    static String group(Map<String, String> m) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append(' ');
            sb.append(CommandCodec.escape(e.getKey())).append('=').append(CommandCodec.escape(e.getValue()));
        }
        return sb.toString();
    }

    // ---- model

    static final class Channel {
        final int cid;
        int cpid;
        String passwordHash = "";
        final Map<String, String> props = new LinkedHashMap<>();

        Channel(int cid, int cpid, String name) {
            this.cid = cid;
            this.cpid = cpid;
            props.put("channel_name", name);
            props.put("channel_topic", "");
            props.put("channel_description", "");
            props.put("channel_codec", "4");
            props.put("channel_codec_quality", "6");
            props.put("channel_maxclients", "-1");
            props.put("channel_flag_maxclients_unlimited", "1");
            props.put("channel_flag_permanent", "1");
            props.put("channel_flag_semi_permanent", "0");
            props.put("channel_flag_default", "0");
            props.put("channel_flag_password", "0");
            props.put("channel_needed_talk_power", "0");
            props.put("channel_icon_id", "0");
        }

        String name() {
            return props.get("channel_name");
        }
    }

    static final class Client {
        final int clid;
        final Session session;
        final String uid;
        final int dbid;
        int cid;
        final Map<String, String> props = new LinkedHashMap<>();

        Client(int clid, Session session, String uid, String nickname) {
            this.clid = clid;
            this.session = session;
            this.uid = uid;
            this.dbid = clid + 100;
            props.put("client_nickname", nickname);
            props.put("client_unique_identifier", uid);
            props.put("client_type", "0");
            props.put("client_away", "0");
            props.put("client_away_message", "");
            props.put("client_input_muted", "0");
            props.put("client_output_muted", "0");
            props.put("client_input_hardware", "1");
            props.put("client_output_hardware", "1");
            props.put("client_talk_power", "75");
            props.put("client_is_talker", "0");
            props.put("client_is_priority_speaker", "0");
            props.put("client_is_streaming", "0");
            props.put("client_servergroups", "8");
            props.put("client_database_id", String.valueOf(clid + 100));
            props.put("client_channel_group_id", "8");
            props.put("client_icon_id", "0");
            props.put("client_flag_avatar", "");
            props.put("client_description", "");
            props.put("client_country", "");
            props.put("client_platform", "Linux");
            props.put("client_version", "");
            props.put("client_base64HashClientUID", Crypto.uidHash(uid));
        }

        String nick() {
            return props.get("client_nickname");
        }
    }

    static final class Stream {
        final int id;
        final Client owner;
        final Set<Integer> viewers = new HashSet<>();

        Stream(int id, Client owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    final DatagramSocket socket;
    final KeyPair keyPair = Crypto.newKeyPair();
    final String passwordHash;
    final Map<InetSocketAddress, Session> sessions = new HashMap<>();
    final TreeMap<Integer, Channel> channels = new TreeMap<>();
    final Map<Integer, List<Integer>> order = new HashMap<>();
    final TreeMap<Integer, Client> clients = new TreeMap<>();
    final Map<Integer, Stream> streams = new TreeMap<>();
    final Set<String> bannedUids = new HashSet<>();
    final List<String> got = new ArrayList<>();
    final Set<InetAddress> bannedAddresses = new HashSet<>();
    final FileStore files;
    final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "voiceserver-timer");
        t.setDaemon(true);
        return t;
    });
    final long started = System.currentTimeMillis() / 1000;
    /** Server variables a test sets (they replace the defaults in initserver and later updates). */
    public final Map<String, String> variables = new java.util.concurrent.ConcurrentHashMap<>();
    PrintStream out = System.out;
    int nextClid = 1;
    int nextCid = 1;
    int nextStream = 1;
    int defaultCid;
    int floodLeft;
    String[] refuseNext;
    volatile boolean running = true;
    boolean exitOnStop;

    VoiceServer(int port, String password) throws Exception {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        passwordHash = password == null ? "" : Crypto.passwordHash(password);
        files = new FileStore(this);
        defaultCid = addChannel(0, "Lobby", "").cid;
        channels.get(defaultCid).props.put("channel_flag_default", "1");
        channels.get(defaultCid).props.put("channel_topic", "Everyone starts here");
        int talk = addChannel(0, "Talk", "").cid;
        addChannel(talk, "Quiet corner", "");
        addChannel(0, "Locked", "secret").props.put("channel_topic", "Password: secret");
    }

    // Starts a server on 127.0.0.1:port (0 picks a free port); password null or "" for none
    public static VoiceServer start(int port, String password) throws Exception {
        VoiceServer s = new VoiceServer(port, password);
        Thread rx = new Thread(s::receiveLoop, "voiceserver-udp");
        rx.setDaemon(true);
        rx.start();
        s.timer.scheduleWithFixedDelay(s::tick, 100, 100, TimeUnit.MILLISECONDS);
        s.timer.scheduleWithFixedDelay(s::pingAll, 1000, 1000, TimeUnit.MILLISECONDS);
        return s;
    }

    public int port() {
        return socket.getLocalPort();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9987;
        VoiceServer s = start(port, args.length > 1 ? args[1] : null);
        s.exitOnStop = true;
        System.out.println("Stand-in voice server on 127.0.0.1:" + s.port() + " (files on TCP " + s.files.port() + "). Type help.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String l;
        while (s.running && (l = in.readLine()) != null) {
            if (l.isBlank()) continue;
            System.out.println(s.command(l));
        }
        s.stop();
        System.exit(0);
    }

    public void stop() {
        running = false;
        timer.shutdownNow();
        socket.close();
        files.close();
        if (exitOnStop) System.exit(0);
    }

    synchronized void log(String text) {
        out.println("[server] " + text);
    }

    // ---- transport

    void receiveLoop() {
        byte[] buf = new byte[4096];
        while (running) {
            DatagramPacket p = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(p);
            } catch (Exception e) {
                return;
            }
            InetSocketAddress from = (InetSocketAddress) p.getSocketAddress();
            synchronized (this) {
                try {
                    Session s = sessions.get(from);
                    if (s == null) {
                        // only an init packet opens a session
                        if (p.getLength() < 13 || (buf[12] & 0x0F) != 8) continue;
                        s = new Session(this, from);
                        sessions.put(from, s);
                    }
                    s.receive(buf, p.getLength());
                } catch (Exception e) {
                    log("packet from " + from + " failed: " + e);
                }
            }
        }
    }

    void sendDatagram(DatagramPacket p) {
        try {
            socket.send(p);
        } catch (Exception e) {
            // closed
        }
    }

    synchronized void tick() {
        long now = System.currentTimeMillis();
        for (Session s : new ArrayList<>(sessions.values())) {
            if (s.closed) {
                if (s.unacked.isEmpty() || now - s.lastHeard > 3000) sessions.remove(s.address);
                continue;
            }
            if (now - s.lastHeard > SILENCE_MS || !s.tick(now)) {
                log("session " + s.address + " timed out");
                if (s.client != null) leave(s.client, 3, "connection lost", false);
                sessions.remove(s.address);
            }
        }
        files.expire(now);
    }

    synchronized void pingAll() {
        for (Client c : clients.values()) c.session.send(4, new byte[0], 0x80);
    }

    // ---- helpers

    void to(Client c, String text) {
        c.session.sendCommand(text);
    }

    void all(String text) {
        for (Client c : clients.values()) to(c, text);
    }

    void error(Client c, int id, String msg, String rc) {
        to(c, line("error", "id", id, "msg", msg, "return_code", rc));
    }

    Channel addChannel(int cpid, String name, String password) {
        Channel ch = new Channel(nextCid++, cpid, name);
        if (!password.isEmpty()) {
            ch.passwordHash = Crypto.passwordHash(password);
            ch.props.put("channel_flag_password", "1");
        }
        channels.put(ch.cid, ch);
        order.computeIfAbsent(cpid, k -> new ArrayList<>()).add(ch.cid);
        return ch;
    }

    int orderOf(Channel ch) {
        List<Integer> siblings = order.get(ch.cpid);
        int i = siblings.indexOf(ch.cid);
        return i <= 0 ? 0 : siblings.get(i - 1);
    }

    Map<String, String> channelEntry(Channel ch) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("cid", String.valueOf(ch.cid));
        m.put("cpid", String.valueOf(ch.cpid));
        m.put("channel_order", String.valueOf(orderOf(ch)));
        m.putAll(ch.props);
        return m;
    }

    // depth-first, siblings in order, parents before children
    List<Channel> tree(int parent) {
        List<Channel> list = new ArrayList<>();
        for (int cid : order.getOrDefault(parent, new ArrayList<>())) {
            list.add(channels.get(cid));
            list.addAll(tree(cid));
        }
        return list;
    }

    String enterView(Client c, int reason, int from) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("cfid", String.valueOf(from));
        m.put("ctid", String.valueOf(c.cid));
        m.put("reasonid", String.valueOf(reason));
        m.put("clid", String.valueOf(c.clid));
        m.putAll(c.props);
        return "notifycliententerview " + group(m);
    }

    Client client(String clid) {
        try {
            return clid == null ? null : clients.get(Integer.parseInt(clid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Channel channel(String cid) {
        try {
            return cid == null ? null : channels.get(Integer.parseInt(cid.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    void moved(Client c, int cid, int reason, Client invoker, String msg) {
        c.cid = cid;
        all(line("notifyclientmoved", "ctid", cid, "reasonid", reason, "invokerid", invoker == null ? null : invoker.clid,
                "invokername", invoker == null ? null : invoker.nick(), "invokeruid", invoker == null ? null : invoker.uid,
                "reasonmsg", msg, "clid", c.clid));
    }

    // the client leaves: everyone (the leaver too, unless silent) gets notifyclientleftview
    void leave(Client c, int reason, String msg, boolean tellLeaver) {
        String text = line("notifyclientleftview", "cfid", c.cid, "ctid", 0, "reasonid", reason, "reasonmsg", msg, "clid", c.clid);
        clients.remove(c.clid);
        all(text);
        if (tellLeaver) to(c, text);
        for (Stream st : new ArrayList<>(streams.values())) {
            if (st.owner == c) {
                streams.remove(st.id);
                all(line("notifystreamstopped", "id", st.id, "clid", c.clid));
            } else if (st.viewers.remove(c.clid)) {
                to(st.owner, line("notifystreamclientleft", "id", st.id, "clid", c.clid));
            }
        }
        c.session.closed = true;
        c.session.client = null;
    }

    // ---- commands

    synchronized void command(Session s, String text) {
        got.add(text);
        if (got.size() > 500) got.remove(0);
        Cmd c = Cmd.parse(text);
        Client me = s.client;
        if (me == null) {
            if (c.name.equals("clientinit")) clientinit(s, c);
            return;
        }
        String rc = c.get("return_code");
        if (floodLeft > 0 && rc != null) {
            floodLeft--;
            to(me, line("error", "id", 524, "msg", "client is flooding", "extra_msg", "please wait 1 second", "return_code", rc));
            return;
        }
        switch (c.name) {
            case "clientupdate": {
                Map<String, String> changes = new LinkedHashMap<>();
                for (Map.Entry<String, String> e : c.groups.get(0).entrySet()) {
                    if (!e.getKey().startsWith("client_")) continue;
                    String v = e.getValue();
                    if (v.equals("true")) v = "1";
                    if (v.equals("false")) v = "0";
                    me.props.put(e.getKey(), v);
                    changes.put(e.getKey(), v);
                }
                error(me, 0, "ok", rc);
                if (!changes.isEmpty()) all("notifyclientupdated clid=" + me.clid + " " + group(changes));
                return;
            }
            case "clientmove": {
                Client who = client(c.get("clid"));
                Channel to = channel(c.get("cid"));
                if (who == null || to == null) {
                    error(me, 768, "invalid ID", rc);
                    return;
                }
                if (who == me && !to.passwordHash.isEmpty() && !to.passwordHash.equals(c.get("cpw") == null ? "" : c.get("cpw"))) {
                    error(me, 781, "invalid channel password", rc);
                    return;
                }
                error(me, 0, "ok", rc);
                if (who.cid != to.cid) moved(who, to.cid, who == me ? 0 : 1, who == me ? null : me, null);
                return;
            }
            case "clientpoke": {
                Client who = client(c.get("clid"));
                if (who == null) {
                    error(me, 512, "invalid clientID", rc);
                    return;
                }
                error(me, 0, "ok", rc);
                to(who, line("notifyclientpoke", "msg", c.get("msg"), "invokerid", me.clid, "invokername", me.nick(), "invokeruid", me.uid));
                return;
            }
            case "sendtextmessage":
                textMessage(me, c, rc);
                return;
            case "channelcreate":
                channelCreate(me, c, rc);
                return;
            case "channeledit": {
                Channel ch = channel(c.get("cid"));
                if (ch == null) {
                    error(me, 768, "invalid channel", rc);
                    return;
                }
                Map<String, String> changes = channelProps(ch, c.groups.get(0));
                error(me, 0, "ok", rc);
                all("notifychanneledited cid=" + ch.cid + " reasonid=10 invokerid=" + me.clid + " invokername=" + CommandCodec.escape(me.nick())
                        + " invokeruid=" + CommandCodec.escape(me.uid) + (changes.isEmpty() ? "" : " " + group(changes)));
                return;
            }
            case "channelmove": {
                Channel ch = channel(c.get("cid"));
                int cpid = parse(c.get("cpid"), ch == null ? 0 : ch.cpid);
                if (ch == null || (cpid != 0 && !channels.containsKey(cpid)) || cpid == ch.cid) {
                    error(me, 768, "invalid channel", rc);
                    return;
                }
                order.get(ch.cpid).remove((Integer) ch.cid);
                ch.cpid = cpid;
                place(ch, parse(c.get("order"), -1));
                error(me, 0, "ok", rc);
                all(line("notifychannelmoved", "cid", ch.cid, "cpid", cpid, "order", orderOf(ch), "reasonid", 1, "invokerid", me.clid,
                        "invokername", me.nick(), "invokeruid", me.uid));
                return;
            }
            case "channeldelete": {
                Channel ch = channel(c.get("cid"));
                if (ch == null || ch.cid == defaultCid) {
                    error(me, 768, ch == null ? "invalid channel" : "the default channel can't be deleted", rc);
                    return;
                }
                error(me, 0, "ok", rc);
                deleteChannel(ch, me);
                return;
            }
            case "clientkick": {
                Client who = client(c.get("clid"));
                if (who == null) {
                    error(me, 512, "invalid clientID", rc);
                    return;
                }
                error(me, 0, "ok", rc);
                if ("4".equals(c.get("reasonid"))) {
                    if (who.cid != defaultCid) moved(who, defaultCid, 4, me, c.get("reasonmsg"));
                } else {
                    leave(who, 5, c.get("reasonmsg"), true);
                }
                return;
            }
            case "banclient": {
                Client who = client(c.get("clid"));
                if (who == null) {
                    error(me, 512, "invalid clientID", rc);
                    return;
                }
                error(me, 0, "ok", rc);
                bannedUids.add(who.uid);
                leave(who, 6, c.get("banreason"), true);
                return;
            }
            case "servergroupaddclient":
            case "servergroupdelclient": {
                Client who = null;
                for (Client o : clients.values()) if (String.valueOf(o.dbid).equals(c.get("cldbid"))) who = o;
                String sgid = c.get("sgid");
                if (who == null || !("6".equals(sgid) || "8".equals(sgid))) {
                    error(me, 512, "invalid ID", rc);
                    return;
                }
                Set<String> groups = new java.util.TreeSet<>(java.util.Arrays.asList(who.props.get("client_servergroups").split(",")));
                boolean add = c.name.equals("servergroupaddclient");
                if (add ? !groups.add(sgid) : !groups.remove(sgid)) {
                    error(me, add ? 2561 : 2563, add ? "duplicate entry" : "empty result set", rc);
                    return;
                }
                who.props.put("client_servergroups", String.join(",", groups));
                error(me, 0, "ok", rc);
                all(line(add ? "notifyservergroupclientadded" : "notifyservergroupclientdeleted", "invokerid", me.clid, "invokername", me.nick(),
                        "invokeruid", me.uid, "sgid", sgid, "cldbid", who.dbid, "clid", who.clid, "name", add ? "added" : "removed"));
                return;
            }
            case "setclientchannelgroup": {
                Client who = null;
                for (Client o : clients.values()) if (String.valueOf(o.dbid).equals(c.get("cldbid"))) who = o;
                if (who == null || !("5".equals(c.get("cgid")) || "8".equals(c.get("cgid")))) {
                    error(me, 512, "invalid ID", rc);
                    return;
                }
                who.props.put("client_channel_group_id", c.get("cgid"));
                error(me, 0, "ok", rc);
                all(line("notifyclientchannelgroupchanged", "invokerid", me.clid, "invokername", me.nick(), "cgid", c.get("cgid"),
                        "cid", c.get("cid"), "clid", who.clid));
                return;
            }
            case "servergrouplist":
                to(me, "notifyservergrouplist " + "sgid=6 name=Server\\sAdmin type=1 iconid=0 sortid=0 n_member_addp=0 n_member_removep=0"
                        + "|sgid=8 name=Guest type=1 iconid=0 sortid=0 n_member_addp=0 n_member_removep=0");
                error(me, 0, "ok", rc);
                return;
            case "channelgrouplist":
                to(me, "notifychannelgrouplist " + "cgid=5 name=Channel\\sAdmin type=1 iconid=0 sortid=0 n_member_addp=0 n_member_removep=0"
                        + "|cgid=8 name=Guest type=1 iconid=0 sortid=0 n_member_addp=0 n_member_removep=0");
                error(me, 0, "ok", rc);
                return;
            case "servergetvariables":
                to(me, "notifyserverupdated " + group(serverVariables()));
                error(me, 0, "ok", rc);
                return;
            case "clientgetvariables": {
                Client who = client(c.get("clid"));
                if (who == null) {
                    error(me, 512, "invalid clientID", rc);
                    return;
                }
                to(me, "notifyclientupdated clid=" + who.clid + " " + group(who.props));
                error(me, 0, "ok", rc);
                return;
            }
            case "channelgetdescription": {
                Channel ch = channel(c.get("cid"));
                if (ch == null) {
                    error(me, 768, "invalid channel", rc);
                    return;
                }
                to(me, line("notifychanneledited", "cid", ch.cid, "reasonid", 9, "channel_description", ch.props.get("channel_description")));
                error(me, 0, "ok", rc);
                return;
            }
            case "clientdisconnect":
                leave(me, 8, c.get("reasonmsg"), true);
                return;
            case "setupstream":
            case "stopstream":
            case "requeststreaminfo":
            case "joinstreamrequest":
            case "respondjoinstreamrequest":
            case "streamsignaling":
                stream(me, c, rc);
                return;
            default:
                if (c.name.startsWith("ft")) {
                    files.command(me, c, rc);
                    return;
                }
                error(me, 0, "ok", rc);
        }
    }

    static int parse(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    Map<String, String> serverVariables() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("virtualserver_name", "Stand-in server");
        m.put("virtualserver_welcomemessage", "Welcome to the stand-in voice server.");
        m.put("virtualserver_maxclients", "32");
        m.put("virtualserver_uptime", String.valueOf(System.currentTimeMillis() / 1000 - started));
        m.put("virtualserver_created", String.valueOf(started));
        m.put("virtualserver_version", "stand-in 1.0");
        m.put("virtualserver_platform", "Linux");
        m.put("virtualserver_default_server_group", "8");
        m.put("virtualserver_icon_id", "0");
        m.put("virtualserver_hostbanner_gfx_url", "");
        m.put("virtualserver_hostbanner_url", "");
        m.put("virtualserver_hostbutton_url", "");
        m.putAll(variables);
        return m;
    }

    void clientinit(Session s, Cmd c) {
        String nick = c.get("client_nickname") == null ? "user" : c.get("client_nickname");
        String uid = Crypto.uid(s.omega);
        String pw = c.get("client_server_password") == null ? "" : c.get("client_server_password");
        String refusal = null;
        int refusalId = 0;
        if (refuseNext != null) {
            s.sendCommand(line("error", "id", refuseNext[0], "msg", "refused for a test", "extra_msg", refuseNext[1]));
            refuseNext = null;
            s.closed = true;
            return;
        }
        if (bannedUids.contains(uid) || bannedAddresses.contains(s.address.getAddress())) {
            refusal = "You are banned from this server";
            refusalId = 3329;
        } else if (!passwordHash.isEmpty() && !passwordHash.equals(pw)) {
            refusal = "invalid server password";
            refusalId = 1028;
        }
        if (refusal != null) {
            s.sendCommand(line("error", "id", refusalId, "msg", refusal));
            s.closed = true;
            return;
        }
        for (Client old : new ArrayList<>(clients.values())) {
            if (old.uid.equals(uid)) {
                leave(old, 3, "reconnected", false);
                sessions.remove(old.session.address);
            }
        }
        Client me = new Client(nextClid++, s, uid, nick);
        me.props.put("client_version", c.get("client_version") == null ? "" : c.get("client_version"));
        me.props.put("client_platform", c.get("client_platform") == null ? "" : c.get("client_platform"));
        me.props.put("client_input_hardware", c.get("client_input_hardware") == null ? "1" : c.get("client_input_hardware"));
        me.props.put("client_output_hardware", c.get("client_output_hardware") == null ? "1" : c.get("client_output_hardware"));
        me.cid = defaultCid;
        Channel wanted = wantedChannel(c.get("client_default_channel"));
        if (wanted != null && (wanted.passwordHash.isEmpty() || wanted.passwordHash.equals(c.get("client_default_channel_password")))) {
            me.cid = wanted.cid;
        }
        s.client = me;
        Map<String, String> init = new LinkedHashMap<>();
        init.put("aclid", String.valueOf(me.clid));
        init.put("acn", nick);
        init.put("virtualserver_id", "1");
        init.putAll(serverVariables());
        to(me, "initserver " + group(init));
        List<String> entries = new ArrayList<>();
        for (Channel ch : tree(0)) entries.add(group(channelEntry(ch)));
        to(me, "channellist " + String.join("|", entries));
        to(me, "channellistfinished");
        for (Client other : clients.values()) to(me, enterView(other, 0, 0));
        String enter = enterView(me, 0, 0);
        clients.put(me.clid, me);
        all(enter);
        to(me, "notifyclientneededpermissions permid=91 permvalue=1|permid=92 permvalue=1|permid=93 permvalue=1|permid=94 permvalue=1"
                + "|permid=105 permvalue=1|permid=170 permvalue=75|permid=172 permvalue=75");
        for (Stream st : streams.values()) to(me, line("notifystreamstarted", "id", st.id, "clid", st.owner.clid));
        log(nick + " connected as client " + me.clid + " from " + s.address);
    }

    Channel wantedChannel(String text) {
        if (text == null || text.isEmpty()) return null;
        if (text.startsWith("/")) {
            Channel ch = channel(text.substring(1));
            if (ch != null) return ch;
        }
        String last = text.contains("/") ? text.substring(text.lastIndexOf('/') + 1) : text;
        for (Channel ch : channels.values()) if (ch.name().equals(last)) return ch;
        return null;
    }

    void textMessage(Client me, Cmd c, String rc) {
        int mode = parse(c.get("targetmode"), 0);
        String msg = c.get("msg") == null ? "" : c.get("msg");
        String target = c.get("target");
        String text = line("notifytextmessage", "targetmode", mode, "msg", msg, "target", target, "invokerid", me.clid,
                "invokername", me.nick(), "invokeruid", me.uid);
        if (mode == 1) {
            Client who = client(target);
            if (who == null) {
                error(me, 512, "invalid clientID", rc);
                return;
            }
            error(me, 0, "ok", rc);
            to(who, text);
            if (who != me) to(me, text);
        } else if (mode == 2) {
            int cid = parse(target, me.cid);
            if (!channels.containsKey(cid)) cid = me.cid;
            error(me, 0, "ok", rc);
            for (Client o : clients.values()) if (o.cid == cid || o == me) to(o, text);
        } else if (mode == 3) {
            error(me, 0, "ok", rc);
            all(text);
        } else {
            error(me, 1538, "invalid parameter", rc);
        }
    }

    // applies the channel fields of a create/edit; returns what changed (channel_password -> channel_flag_password)
    Map<String, String> channelProps(Channel ch, Map<String, String> fields) {
        Map<String, String> changes = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (k.equals("channel_password")) {
                ch.passwordHash = v;
                ch.props.put("channel_flag_password", v.isEmpty() ? "0" : "1");
                changes.put("channel_flag_password", v.isEmpty() ? "0" : "1");
            } else if (k.startsWith("channel_") && !k.equals("channel_order")) {
                ch.props.put(k, v);
                changes.put(k, v);
            }
        }
        return changes;
    }

    // puts ch among its siblings after the channel `after` (0 = first, -1 = last)
    void place(Channel ch, int after) {
        List<Integer> siblings = order.computeIfAbsent(ch.cpid, k -> new ArrayList<>());
        siblings.remove((Integer) ch.cid);
        int i = after == 0 ? 0 : siblings.indexOf(after) + 1;
        if (after < 0 || i == 0 && after != 0) i = siblings.size();
        siblings.add(i, ch.cid);
    }

    void channelCreate(Client me, Cmd c, String rc) {
        String name = c.get("channel_name");
        int cpid = parse(c.get("cpid"), 0);
        if (name == null || name.isBlank() || (cpid != 0 && !channels.containsKey(cpid))) {
            error(me, 1538, "invalid parameter", rc);
            return;
        }
        for (Channel o : channels.values()) {
            if (o.cpid == cpid && o.name().equals(name)) {
                error(me, 771, "channel name is already in use", rc);
                return;
            }
        }
        Channel ch = new Channel(nextCid++, cpid, name);
        channels.put(ch.cid, ch);
        channelProps(ch, c.groups.get(0));
        place(ch, parse(c.get("channel_order"), -1));
        error(me, 0, "ok", rc);
        Map<String, String> m = channelEntry(ch);
        m.put("invokerid", String.valueOf(me.clid));
        m.put("invokername", me.nick());
        m.put("invokeruid", me.uid);
        all("notifychannelcreated " + group(m));
        moved(me, ch.cid, 0, null, null);
        me.props.put("client_channel_group_id", "5");
        all(line("notifyclientchannelgroupchanged", "invokerid", 0, "invokername", "Server", "cgid", 5, "cid", ch.cid, "clid", me.clid));
    }

    void deleteChannel(Channel ch, Client invoker) {
        for (Channel sub : new ArrayList<>(channels.values())) if (sub.cpid == ch.cid) deleteChannel(sub, invoker);
        for (Client o : new ArrayList<>(clients.values())) if (o.cid == ch.cid) moved(o, defaultCid, 1, invoker, "channel deleted");
        channels.remove(ch.cid);
        order.get(ch.cpid).remove((Integer) ch.cid);
        order.remove(ch.cid);
        files.dropChannel(ch.cid);
        all(line("notifychanneldeleted", "invokerid", invoker == null ? 0 : invoker.clid, "invokername", invoker == null ? "Server" : invoker.nick(),
                "cid", ch.cid));
    }

    void stream(Client me, Cmd c, String rc) {
        switch (c.name) {
            case "setupstream": {
                Stream st = new Stream(nextStream++, me);
                streams.put(st.id, st);
                error(me, 0, "ok", rc);
                all(line("notifystreamstarted", "id", st.id, "clid", me.clid));
                return;
            }
            case "stopstream": {
                Stream st = streams.get(parse(c.get("id"), -1));
                if (st != null && st.owner == me) {
                    streams.remove(st.id);
                    all(line("notifystreamstopped", "id", st.id, "clid", me.clid));
                }
                error(me, 0, "ok", rc);
                return;
            }
            case "requeststreaminfo": {
                Client owner = client(c.get("clid"));
                Stream found = null;
                for (Stream st : streams.values()) if (owner != null && st.owner == owner) found = st;
                if (found == null) {
                    error(me, 2817, "no such stream", rc);
                    return;
                }
                to(me, line("notifystreaminfo", "id", found.id, "clid", owner.clid));
                error(me, 0, "ok", rc);
                return;
            }
            default:
        }
        String idKey = c.get("id") != null ? "id" : "stream_id";
        Stream st = streams.get(parse(c.get(idKey), -1));
        Client peer = client(c.get("clid"));
        if (st == null || peer == null) {
            error(me, 2817, "no such stream", rc);
            return;
        }
        error(me, 0, "ok", rc);
        switch (c.name) {
            case "joinstreamrequest": {
                String remove = c.get("is_remove") == null ? "0" : c.get("is_remove");
                if (remove.equals("1")) st.viewers.remove(me.clid);
                else st.viewers.add(me.clid);
                to(st.owner, line("notifyjoinstreamrequest", "id", st.id, "clid", me.clid, "is_remove", remove, "msg", c.get("msg")));
                return;
            }
            case "respondjoinstreamrequest":
                to(peer, line("notifyrespondjoinstreamrequest", "id", st.id, "clid", me.clid, "decision", c.get("decision"),
                        "offer", c.get("offer"), "msg", c.get("msg") == null ? "" : c.get("msg")));
                return;
            default: {
                String key = c.get("json") != null ? "json" : "data";
                to(peer, line("notifystreamsignaling", "id", st.id, "clid", me.clid, key, c.get(key)));
            }
        }
    }

    // ---- voice

    synchronized void voice(Client from, int type, byte[] p) {
        if (p.length < 3) return;
        if (type == 0) {
            byte[] out = relay(from, p, 3);
            for (Client o : clients.values()) {
                if (o != from && o.cid == from.cid && !"1".equals(o.props.get("client_output_muted"))) o.session.send(0, out, 0);
            }
            return;
        }
        if (p.length < 5) return;
        int channelsCount = p[3] & 0xFF;
        int clientsCount = p[4] & 0xFF;
        int data = 5 + channelsCount * 8 + clientsCount * 2;
        if (p.length < data) return;
        ByteBuffer b = ByteBuffer.wrap(p);
        Set<Client> targets = new HashSet<>();
        for (int i = 0; i < channelsCount; i++) {
            long cid = b.getLong(5 + i * 8);
            for (Client o : clients.values()) if (o.cid == cid) targets.add(o);
        }
        for (int i = 0; i < clientsCount; i++) {
            Client o = clients.get((int) b.getShort(5 + channelsCount * 8 + i * 2) & 0xFFFF);
            if (o != null) targets.add(o);
        }
        targets.remove(from);
        byte[] out = relay(from, p, data);
        for (Client o : targets) o.session.send(1, out, 0);
    }

    // vid(2) ‖ clid(2) ‖ codec(1) ‖ data
    static byte[] relay(Client from, byte[] p, int dataStart) {
        byte[] out = new byte[5 + p.length - dataStart];
        out[0] = p[0];
        out[1] = p[1];
        out[2] = (byte) (from.clid >> 8);
        out[3] = (byte) from.clid;
        out[4] = p[2];
        System.arraycopy(p, dataStart, out, 5, p.length - dataStart);
        return out;
    }

    // ---- read-only accessors for tests

    Channel named(String name) {
        for (Channel ch : channels.values()) if (ch.name().equals(name)) return ch;
        return null;
    }

    Client nicked(String nick) {
        for (Client c : clients.values()) if (c.nick().equals(nick)) return c;
        return null;
    }

    /** The command lines received last (up to 500, oldest first), for tests. */
    public synchronized List<String> received() {
        return new ArrayList<>(got);
    }

    /** The name of the channel the client with that nickname is in, or null when it is not connected. */
    public synchronized String channelOf(String nick) {
        Client c = nicked(nick);
        return c == null ? null : channels.get(c.cid).name();
    }

    public synchronized Integer clidOf(String nick) {
        Client c = nicked(nick);
        return c == null ? null : c.clid;
    }

    public synchronized Integer cidOf(String channel) {
        Channel ch = named(channel);
        return ch == null ? null : ch.cid;
    }

    /** Milliseconds since the server last heard from the client with that nickname, or -1. */
    public synchronized long silentMs(String nick) {
        Client c = nicked(nick);
        return c == null ? -1 : System.currentTimeMillis() - c.session.lastHeard;
    }

    /** A client field (client_input_muted, client_flag_avatar...), or null. */
    public synchronized String clientField(String nick, String key) {
        Client c = nicked(nick);
        return c == null ? null : c.props.get(key);
    }

    /** A channel field (channel_topic...; "parent" gives the parent's name, "" at the top), or null. */
    public synchronized String channelField(String channel, String key) {
        Channel ch = named(channel);
        if (ch == null) return null;
        if (key.equals("parent")) return ch.cpid == 0 ? "" : channels.get(ch.cpid).name();
        return ch.props.get(key);
    }

    /** Whether a channel has a folder at path (like "/docs"). */
    public boolean folder(int cid, String path) {
        return new java.io.File(files.root, cid + path).isDirectory();
    }

    /** The bytes of a channel file (path like "/a/b.txt"), or null when there is none. */
    public byte[] file(int cid, String path) throws java.io.IOException {
        java.io.File f = new java.io.File(files.root, cid + path);
        return f.isFile() ? java.nio.file.Files.readAllBytes(f.toPath()) : null;
    }

    // ---- console

    // Runs one console line and returns what it printed
    public synchronized String command(String text) {
        String[] parts = text.trim().split("\\s+", 3);
        String cmd = parts[0];
        Client who = parts.length > 1 ? client(parts[1]) : null;
        String rest = parts.length > 2 ? parts[2] : "";
        switch (cmd) {
            case "help":
                return "list | kick <clid> [msg] | kickchannel <clid> [msg] | ban <clid> [msg] | unban | poke <clid> <msg> | perm <clid> <permid> <value> | "
                        + "message <text> | msg <clid> <text> | drop <clid> | deny-files on|off | slow-files <KB/s> | flood [n] | refuse-next <id> [extra] | shutdown [msg]";
            case "list": {
                StringBuilder sb = new StringBuilder();
                for (Channel ch : tree(0)) {
                    sb.append("channel ").append(ch.cid).append(" '").append(ch.name()).append("' parent ").append(ch.cpid)
                            .append(ch.passwordHash.isEmpty() ? "" : " (password)").append('\n');
                    for (Client c : clients.values()) {
                        if (c.cid == ch.cid) sb.append("  client ").append(c.clid).append(" '").append(c.nick()).append("'\n");
                    }
                }
                return sb.toString().trim();
            }
            case "message": {
                String msg = text.trim().substring(cmd.length()).trim();
                all(line("notifytextmessage", "targetmode", 3, "msg", msg, "target", 0, "invokerid", 0, "invokername", "Server", "invokeruid", "serveradmin"));
                return "sent";
            }
            case "refuse-next":
                refuseNext = new String[] {parts.length > 1 ? parts[1] : "521", parts.length > 2 ? parts[2] : null};
                return "the next connect is refused with error " + refuseNext[0];
            case "flood":
                floodLeft = parts.length > 1 ? parse(parts[1], 1) : 1;
                return "the next " + floodLeft + " commands with a return code get error 524";
            case "deny-files":
                files.denied = parts.length > 1 && parts[1].equals("on");
                return "file transfers " + (files.denied ? "refused" : "allowed");
            case "slow-files":
                files.kbps = parts.length > 1 ? parse(parts[1], 0) : 0;
                return files.kbps > 0 ? "uploads are read at " + files.kbps + " KB/s" : "uploads are read at once";
            case "unban":
                bannedUids.clear();
                bannedAddresses.clear();
                return "bans cleared";
            case "shutdown": {
                String msg = text.trim().substring(cmd.length()).trim();
                for (Client c : new ArrayList<>(clients.values())) to(c, line("notifyclientleftview", "reasonid", 11, "reasonmsg", msg, "clid", c.clid));
                for (Client c : new ArrayList<>(clients.values())) c.session.closed = true;
                clients.clear();
                timer.schedule(this::stop, 500, TimeUnit.MILLISECONDS);
                return "shutting down";
            }
            default:
        }
        if (who == null) return "no such client (try: list)";
        switch (cmd) {
            case "kick":
                leave(who, 5, rest, true);
                return "kicked " + who.nick();
            case "ban":
                bannedUids.add(who.uid);
                bannedAddresses.add(who.session.address.getAddress());
                leave(who, 6, rest, true);
                return "banned " + who.nick();
            case "kickchannel":
                if (who.cid == defaultCid) return who.nick() + " is in the default channel";
                moved(who, defaultCid, 4, null, rest);
                return "kicked " + who.nick() + " from the channel";
            case "perm": {
                String[] idValue = rest.split("\\s+");
                to(who, line("notifyclientneededpermissions", "permid", idValue[0], "permvalue", idValue[1]));
                return "sent " + who.nick() + " permission " + rest;
            }
            case "poke":
                to(who, line("notifyclientpoke", "msg", rest, "invokerid", 0, "invokername", "Server", "invokeruid", "serveradmin"));
                return "poked " + who.nick();
            case "msg":
                to(who, line("notifytextmessage", "targetmode", 1, "msg", rest, "target", who.clid, "invokerid", 0, "invokername", "Server",
                        "invokeruid", "serveradmin"));
                return "sent";
            case "drop":
                leave(who, 3, "connection lost", false);
                sessions.remove(who.session.address);
                return "dropped " + who.nick() + " (its client times out)";
            default:
                return "unknown command (try: help)";
        }
    }
}
