// Stand-in voice server for tests (not a real server): channel files in a temp folder per channel, and the
// TCP port that moves their bytes (design: /work/brief/design/protocol.md, "File transfer").
package voiceserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class FileStore {
    static final long MAX_FILE = 20L << 20;
    static final long MAX_AVATAR = 200L << 10;

    static final class Transfer {
        final boolean upload;
        final File file;
        final long size;
        final long offset;
        final long created = System.currentTimeMillis();

        Transfer(boolean upload, File file, long size, long offset) {
            this.upload = upload;
            this.file = file;
            this.size = size;
            this.offset = offset;
        }
    }

    final VoiceServer server;
    final File root;
    final ServerSocket listener;
    final Map<String, Transfer> transfers = new ConcurrentHashMap<>();
    final SecureRandom random = new SecureRandom();
    volatile boolean denied;
    /** Uploads are read at most this fast (KB/s, console `slow-files`), so that their progress can be watched; 0: at once. */
    volatile int kbps;

    FileStore(VoiceServer server) throws IOException {
        this.server = server;
        root = Files.createTempDirectory("voiceserver-files").toFile();
        listener = new ServerSocket();
        // a small window, so that what a client has sent is about what the server has read (slow-files)
        listener.setReceiveBufferSize(64 << 10);
        listener.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 50);
        Thread t = new Thread(this::acceptLoop, "voiceserver-files");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return listener.getLocalPort();
    }

    void close() {
        try {
            listener.close();
        } catch (IOException ignored) {
        }
        delete(root);
    }

    void expire(long now) {
        transfers.values().removeIf(t -> now - t.created > 60000);
    }

    void dropChannel(int cid) {
        delete(new File(root, String.valueOf(cid)));
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    static final class Refused extends Exception {
        final int id;

        Refused(int id, String msg) {
            super(msg);
            this.id = id;
        }
    }

    // the file of path in channel cid; "/avatar" of channel 0 is the client's own avatar
    File resolve(VoiceServer.Client me, int cid, String path) throws Refused {
        if (path == null) throw new Refused(1538, "invalid parameter");
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (p.isEmpty() || p.equals(".")) continue;
            if (p.equals("..") || p.contains("\\")) throw new Refused(2054, "invalid file path");
            parts.add(p);
        }
        if (cid == 0 && parts.size() == 1 && parts.get(0).equals("avatar")) {
            parts.set(0, "avatar_" + me.props.get("client_base64HashClientUID"));
        }
        File f = new File(root, String.valueOf(cid));
        for (String p : parts) f = new File(f, p);
        return f;
    }

    void command(VoiceServer.Client me, VoiceServer.Cmd c, String rc) {
        try {
            if (denied) throw new Refused(2568, "insufficient client permissions");
            int cid = VoiceServer.parse(c.get("cid"), -1);
            VoiceServer.Channel ch = server.channels.get(cid);
            if (cid != 0 && ch == null) throw new Refused(768, "invalid channelID");
            String cpw = c.get("cpw") == null ? "" : c.get("cpw");
            if (ch != null && !ch.passwordHash.isEmpty() && me.cid != cid && !ch.passwordHash.equals(cpw)) {
                throw new Refused(781, "invalid channel password");
            }
            switch (c.name) {
                case "ftgetfilelist": {
                    File dir = resolve(me, cid, c.get("path"));
                    if (!dir.exists() && !dir.equals(new File(root, String.valueOf(cid)))) throw new Refused(2051, "file not found");
                    File[] list = dir.listFiles();
                    if (list != null && list.length > 0) {
                        Arrays.sort(list, Comparator.comparing(File::getName));
                        StringBuilder sb = new StringBuilder(VoiceServer.line("notifyfilelist", "cid", cid, "path", c.get("path"), "return_code", rc));
                        boolean first = true;
                        for (File f : list) {
                            if (f.getName().startsWith(".upload-")) continue;
                            sb.append(first ? " " : "|");
                            first = false;
                            sb.append(VoiceServer.line("", "name", f.getName(), "size", f.isDirectory() ? 0 : f.length(),
                                    "datetime", f.lastModified() / 1000, "type", f.isDirectory() ? 0 : 1).trim());
                        }
                        server.to(me, sb.toString());
                    }
                    break;
                }
                case "ftcreatedir": {
                    File dir = resolve(me, cid, c.get("dirname"));
                    // an existing folder is fine: the client creates its picture folder before every upload
                    if (dir.isFile()) throw new Refused(2050, "file already exists");
                    if (!dir.isDirectory() && !dir.mkdirs()) throw new Refused(2054, "can't create the folder");
                    break;
                }
                case "ftrenamefile": {
                    File from = resolve(me, cid, c.get("oldname"));
                    File to = resolve(me, cid, c.get("newname"));
                    if (!from.exists()) throw new Refused(2051, "file not found");
                    if (to.exists()) throw new Refused(2050, "file already exists");
                    to.getParentFile().mkdirs();
                    if (!from.renameTo(to)) throw new Refused(2054, "can't rename");
                    break;
                }
                case "ftdeletefile": {
                    File f = resolve(me, cid, c.get("name"));
                    if (!f.exists()) throw new Refused(2051, "file not found");
                    delete(f);
                    break;
                }
                case "ftinitupload": {
                    File f = resolve(me, cid, c.get("name"));
                    long size = Long.parseLong(c.get("size") == null ? "-1" : c.get("size"));
                    if (size < 0) throw new Refused(1538, "invalid parameter");
                    if (size > (cid == 0 ? MAX_AVATAR : MAX_FILE)) throw new Refused(2565, "file too large");
                    if (f.isDirectory()) throw new Refused(2050, "a folder has this name");
                    if (f.exists() && !"1".equals(c.get("overwrite"))) throw new Refused(2050, "file already exists");
                    server.to(me, VoiceServer.line("notifystartupload", "return_code", rc, "ftkey", key(new Transfer(true, f, size, 0)),
                            "port", port(), "size", size));
                    break;
                }
                case "ftinitdownload": {
                    File f = resolve(me, cid, c.get("name"));
                    if (!f.isFile()) throw new Refused(2051, "file not found");
                    long offset = Math.max(0, VoiceServer.parse(c.get("offset"), 0));
                    long size = Math.max(0, f.length() - offset);
                    server.to(me, VoiceServer.line("notifystartdownload", "return_code", rc, "ftkey", key(new Transfer(false, f, size, offset)),
                            "port", port(), "size", size));
                    break;
                }
                default:
                    throw new Refused(256, "command not found");
            }
            server.error(me, 0, "ok", rc);
        } catch (Refused e) {
            server.error(me, e.id, e.getMessage(), rc);
        } catch (NumberFormatException e) {
            server.error(me, 1538, "invalid parameter", rc);
        }
    }

    String key(Transfer t) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        transfers.put(sb.toString(), t);
        return sb.toString();
    }

    void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                Thread t = new Thread(() -> serve(s), "voiceserver-transfer");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void serve(Socket s) {
        try (Socket socket = s) {
            socket.setSoTimeout(30000);
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            StringBuilder key = new StringBuilder();
            int ch;
            while ((ch = in.read()) >= 0 && ch != '\n' && key.length() < 64) key.append((char) ch);
            Transfer t = transfers.remove(key.toString());
            if (t == null) return;
            if (t.upload) {
                File tmp = new File(t.file.getParentFile(), ".upload-" + key);
                t.file.getParentFile().mkdirs();
                long done = 0;
                try (OutputStream f = Files.newOutputStream(tmp.toPath())) {
                    byte[] buf = new byte[8192];
                    int n;
                    while (done < t.size && (n = in.read(buf, 0, (int) Math.min(buf.length, t.size - done))) > 0) {
                        f.write(buf, 0, n);
                        done += n;
                        if (kbps > 0) java.util.concurrent.locks.LockSupport.parkNanos(n * 1_000_000_000L / (kbps * 1024L));
                    }
                }
                if (done == t.size) {
                    Files.move(tmp.toPath(), t.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    out.write(0);
                    server.log("stored " + t.file + " (" + done + " bytes)");
                } else {
                    tmp.delete();
                    out.write(1);
                }
            } else {
                try (RandomAccessFile f = new RandomAccessFile(t.file, "r")) {
                    f.seek(t.offset);
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int n;
                    while (done < t.size && (n = f.read(buf, 0, (int) Math.min(buf.length, t.size - done))) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            server.log("file transfer failed: " + e);
        }
    }

}
