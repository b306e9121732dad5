package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/*
 * File transfer over one connection. Commands carry return_code=ft-N and get exactly one error
 * reply; uploads and downloads get a one-time key and a TCP port in a notification before it and
 * move the bytes over TCP to the server's host (design: /work/brief/design/protocol.md).
 */
public final class VoiceSession {
    public final ClientConnection connection;
    // the port typed with the address (ServerConnectTask passes it); transfers use the port the server reports
    public final Integer port;
    public final long timeoutMs = 30000L;
    public final CopyOnWriteArrayList waiters = new CopyOnWriteArrayList();
    public final AtomicInteger counter = new AtomicInteger();
    public volatile boolean closed;

    public VoiceSession(ClientConnection connection, Integer port) {
        this.connection = connection;
        this.port = port;
    }

    public void close() {
        closed = true;
        for (Object o : waiters) {
            ((Ack) o).future.completeExceptionally(new FileTransferException("disconnected", null));
        }
        waiters.clear();
    }

    // Sends a command and waits for its reply. The result holds the first group of every named
    // line with this return code (key "name" added), in order.
    public List<Map<String, String>> call(String command, Parameter... params) {
        if (closed || connection.state != ConnectionState.CONNECTED) {
            throw new FileTransferException("not connected", null);
        }
        String rc = "ft-" + counter.incrementAndGet();
        ArrayList<Map<String, String>> lines = new ArrayList<>();
        CompletableFuture future = new CompletableFuture();
        Ack ack = new Ack(event -> {
            Map first = event.params();
            if (!rc.equals(first.get("return_code"))) return null;
            if (event.name.equals("error")) {
                String id = (String) first.get("id");
                if (id != null && !id.equals("0")) {
                    int code;
                    try {
                        code = Integer.parseInt(id);
                    } catch (NumberFormatException e) {
                        code = -1;
                    }
                    String msg = (String) first.get("msg");
                    throw new RequestException(code, msg == null ? "error " + id : msg);
                }
                return lines;
            }
            for (Object group : event.entries) {
                HashMap<String, String> line = new HashMap<>((Map<String, String>) group);
                line.put("name!", event.name);
                lines.add(line);
            }
            return null;
        }, future);
        waiters.add(ack);
        try {
            Parameter[] all = new Parameter[params.length + 1];
            System.arraycopy(params, 0, all, 0, params.length);
            all[params.length] = new Parameter("return_code", rc);
            connection.sendCommandAsync(CommandCodec.build(command, all));
            return (List<Map<String, String>>) future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new FileTransferException(String.valueOf(cause), cause);
        } catch (TimeoutException e) {
            throw new FileTransferException("no answer from the server", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new FileTransferException("interrupted", e);
        } finally {
            waiters.remove(ack);
        }
    }

    public ArrayList fetchFileList(int cid, String path, String cpw) {
        ArrayList<FileEntry> list = new ArrayList<>();
        for (Map<String, String> line : call("ftgetfilelist", new Parameter("cid", cid), new Parameter("cpw", cpw), new Parameter("path", path))) {
            if (!"notifyfilelist".equals(line.get("name!")) || line.get("name") == null) continue;
            list.add(new FileEntry(line.get("name"), number(line.get("size")), number(line.get("datetime")) * 1000L, "0".equals(line.get("type"))));
        }
        return list;
    }

    public void createDirectory(int cid, String path, String cpw) {
        call("ftcreatedir", new Parameter("cid", cid), new Parameter("cpw", cpw), new Parameter("dirname", path));
    }

    public void rename(int cid, String from, String to, String cpw) {
        call("ftrenamefile", new Parameter("cid", cid), new Parameter("cpw", cpw), new Parameter("oldname", from), new Parameter("newname", to));
    }

    public void delete(int cid, String path, String cpw) {
        call("ftdeletefile", new Parameter("cid", cid), new Parameter("cpw", cpw), new Parameter("name", path));
    }

    static long number(String text) {
        try {
            return text == null ? 0L : Long.parseLong(text);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    static Map<String, String> transferReply(List<Map<String, String>> lines) {
        for (Map<String, String> line : lines) {
            if (line.get("ftkey") != null && line.get("port") != null) return line;
        }
        throw new FileTransferException("no transfer key from the server", null);
    }

    Socket open(Map<String, String> reply) throws IOException {
        InetSocketAddress server = connection.serverAddress;
        Socket socket = new Socket();
        try {
            // a small send buffer: an upload's progress (and its cancel) follows what has left, not what the system holds
            socket.setSendBufferSize(64 << 10);
            socket.connect(new InetSocketAddress(server.getAddress(), Integer.parseInt(reply.get("port"))), 5000);
            socket.setSoTimeout((int) timeoutMs);
            socket.getOutputStream().write((reply.get("ftkey") + "\n").getBytes(StandardCharsets.US_ASCII));
            return socket;
        } catch (IOException | RuntimeException e) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            throw e;
        }
    }

    // Uploads bytes to path in channel cid, replacing a file of the same name
    public void upload(int cid, String path, InputStream in, long size, String cpw, boolean overwrite, Action cancel, ProgressReporter progress) {
        Map<String, String> reply = transferReply(call("ftinitupload", new Parameter("cid", cid), new Parameter("cpw", cpw),
                new Parameter("name", path), new Parameter("size", size), new Parameter("overwrite", overwrite)));
        try (Socket socket = open(reply)) {
            OutputStream out = socket.getOutputStream();
            byte[] buf = new byte[8192];
            long done = 0;
            int n;
            while (done < size && (n = in.read(buf, 0, (int) Math.min(buf.length, size - done))) > 0) {
                if (cancel != null && Boolean.TRUE.equals(cancel.invoke())) throw new IOException("cancelled");
                out.write(buf, 0, n);
                done += n;
                if (progress != null) progress.report(done, size);
            }
            out.flush();
            socket.shutdownOutput();
            // the server answers one byte once the file is stored
            if (socket.getInputStream().read() != 0 || done != size) throw new IOException("upload incomplete");
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    // Downloads path of channel cid into out from offset; returns the byte count written
    public long download(int cid, String path, OutputStream out, String cpw, long offset, ProgressReporter progress, Action cancel) {
        Map<String, String> reply = transferReply(call("ftinitdownload", new Parameter("cid", cid), new Parameter("cpw", cpw),
                new Parameter("name", path), new Parameter("offset", offset)));
        long size = number(reply.get("size"));
        try (Socket socket = open(reply)) {
            socket.shutdownOutput();
            InputStream in = socket.getInputStream();
            byte[] buf = new byte[8192];
            long done = 0;
            int n;
            while (done < size && (n = in.read(buf, 0, (int) Math.min(buf.length, size - done))) > 0) {
                if (cancel != null && Boolean.TRUE.equals(cancel.invoke())) throw new IOException("cancelled");
                out.write(buf, 0, n);
                done += n;
                if (progress != null) progress.report(done, size);
            }
            if (done != size) throw new IOException("download incomplete");
            return done;
        } catch (IOException e) {
            throw new FileTransferException(e.getMessage(), e);
        }
    }

    public static long downloadFile(VoiceSession session, int cid, String path, OutputStream out, String cpw, long offset,
                                    ProgressReporter progress, Action cancel, int defaults) {
        return session.download(cid, path, out, (defaults & 8) != 0 ? "" : cpw, (defaults & 16) != 0 ? 0L : offset,
                (defaults & 32) != 0 ? null : progress, (defaults & 64) != 0 ? null : cancel);
    }

    // A known size only tells how much to expect; the server's size is used
    public static long download(VoiceSession session, int cid, String path, OutputStream out, String cpw, long size,
                                ProgressReporter progress, Action cancel, int defaults) {
        return session.download(cid, path, out, (defaults & 8) != 0 ? "" : cpw, 0L,
                (defaults & 32) != 0 ? null : progress, (defaults & 64) != 0 ? null : cancel);
    }

    public static void uploadFile(VoiceSession session, int cid, String path, byte[] bytes, int defaults) {
        session.upload(cid, path, new java.io.ByteArrayInputStream(bytes), bytes.length, "", true, null, null);
    }

    // Avatar and other whole-byte uploads
    public static void request(VoiceSession session, int cid, String path, byte[] bytes, int defaults) {
        uploadFile(session, cid, path, bytes, defaults);
    }
}
