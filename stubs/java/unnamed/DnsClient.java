// Stand-in for the DNS SRV client library the address resolver calls: a raw SRV query (Android's DnsResolver, else UDP to the resolv.conf server).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class DnsClient {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "dns");
        t.setDaemon(true);
        return t;
    });
    public static final ExecutorService executor = EXECUTOR;

    // The SRV records of name, each as DnsRecord(target, port).
    public static List query(String name) throws IOException {
        byte[] question = question(name);
        byte[] answer = null;
        try {
            answer = systemQuery(name);
        } catch (Throwable ignored) {
            // no platform resolver (e.g. on the host): ask the resolv.conf server directly
        }
        if (answer == null) answer = udpQuery(question);
        return parse(answer);
    }

    private static byte[] systemQuery(String name) throws Exception {
        byte[][] result = new byte[1][];
        Exception[] failure = new Exception[1];
        CountDownLatch done = new CountDownLatch(1);
        android.net.DnsResolver.getInstance().rawQuery(null, name, android.net.DnsResolver.CLASS_IN, 33, android.net.DnsResolver.FLAG_EMPTY,
                EXECUTOR, null, new android.net.DnsResolver.Callback<byte[]>() {
                    public void onAnswer(byte[] answer, int rcode) {
                        result[0] = answer;
                        done.countDown();
                    }

                    public void onError(android.net.DnsResolver.DnsException error) {
                        failure[0] = error;
                        done.countDown();
                    }
                });
        if (!done.await(5, TimeUnit.SECONDS)) throw new IOException("DNS timeout");
        if (failure[0] != null) throw failure[0];
        return result[0];
    }

    private static byte[] udpQuery(byte[] question) throws IOException {
        String server = "127.0.0.1";
        try {
            for (String line : Files.readAllLines(Paths.get("/etc/resolv.conf"))) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 2 && parts[0].equals("nameserver")) {
                    server = parts[1];
                    break;
                }
            }
        } catch (IOException ignored) {
        }
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            socket.send(new DatagramPacket(question, question.length, InetAddress.getByName(server), 53));
            byte[] buffer = new byte[4096];
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            socket.receive(packet);
            return java.util.Arrays.copyOf(buffer, packet.getLength());
        }
    }

    private static byte[] question(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int id = (int) (System.nanoTime() & 0xffff);
        out.write(id >> 8);
        out.write(id);
        out.write(1); // recursion desired
        out.write(0);
        out.write(0);
        out.write(1); // one question
        for (int i = 0; i < 6; i++) out.write(0);
        for (String label : name.split("\\.")) {
            if (label.isEmpty()) continue;
            byte[] b = label.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        out.write(0);
        out.write(0);
        out.write(33); // SRV
        out.write(0);
        out.write(1); // IN
        return out.toByteArray();
    }

    private static List parse(byte[] m) throws IOException {
        ArrayList records = new ArrayList();
        if (m == null || m.length < 12) throw new IOException("bad DNS answer");
        int qd = u16(m, 4), an = u16(m, 6);
        int[] pos = {12};
        for (int i = 0; i < qd; i++) {
            name(m, pos);
            pos[0] += 4;
        }
        for (int i = 0; i < an; i++) {
            name(m, pos);
            int type = u16(m, pos[0]);
            int length = u16(m, pos[0] + 8);
            int data = pos[0] + 10;
            if (type == 33) {
                int port = u16(m, data + 4);
                int[] target = {data + 6};
                records.add(new DnsRecord(name(m, target), port));
            }
            pos[0] = data + length;
        }
        return records;
    }

    private static String name(byte[] m, int[] pos) {
        StringBuilder sb = new StringBuilder();
        int p = pos[0];
        boolean jumped = false;
        while (true) {
            int len = m[p] & 0xff;
            if (len == 0) {
                p++;
                break;
            }
            if ((len & 0xc0) == 0xc0) {
                if (!jumped) pos[0] = p + 2;
                jumped = true;
                p = ((len & 0x3f) << 8) | (m[p + 1] & 0xff);
                continue;
            }
            sb.append(new String(m, p + 1, len, java.nio.charset.StandardCharsets.US_ASCII)).append('.');
            p += len + 1;
        }
        if (!jumped) pos[0] = p;
        return sb.toString();
    }

    private static int u16(byte[] m, int i) {
        return ((m[i] & 0xff) << 8) | (m[i + 1] & 0xff);
    }
}
