package unnamed;

import java.util.Map;

// A sent packet that waits for its ack, and the connection timers (ScheduledTask kinds 0-2)
public final class SentPacket {
    public static final long RESEND_MS = 500L;
    public static final long GIVE_UP_MS = 20000L;
    public static final long CONNECT_TIMEOUT_MS = 10000L;
    public static final long SILENCE_TIMEOUT_MS = 10000L;

    public final byte[] data;
    public final long firstSent;
    public long lastSent;

    public SentPacket(byte[] data, long firstSent, long lastSent) {
        this.data = data;
        this.firstSent = firstSent;
        this.lastSent = lastSent;
    }

    // kind 0: keepalive ping every second; 1: resends and timeouts every 100 ms; 2: send-queue retry
    public static void onTimer(ClientConnection c, int kind) {
        if (kind == 2) {
            c.retryTask = null;
            c.drainSendQueue();
            return;
        }
        if (c.state == ConnectionState.DISCONNECTED) return;
        if (kind == 0) {
            c.sendPacket(new byte[0], 4, 0);
            return;
        }
        long now = ClientConnection.nowMillis();
        if (now - c.lastActivityTime > (c.state == ConnectionState.CONNECTED ? SILENCE_TIMEOUT_MS : CONNECT_TIMEOUT_MS)) {
            boolean connected = c.state == ConnectionState.CONNECTED;
            c.disconnect(connected ? "Connection lost" : "No answer from the server",
                    connected ? DisconnectReason.LOST : DisconnectReason.NO_ANSWER, "", true);
            return;
        }
        SentPacket init = c.initPacket;
        if (init != null && now - init.lastSent >= 1000L) {
            init.lastSent = now;
            c.sendRaw(init.data);
        }
        // the receive thread removes acked packets meanwhile: work on a copy, and try again next time
        Object[] entries;
        try {
            entries = c.pendingAcks.entrySet().toArray();
        } catch (RuntimeException busy) {
            return;
        }
        for (Object o : entries) {
            Map.Entry e = (Map.Entry) o;
            SentPacket p = (SentPacket) e.getValue();
            if (now - p.firstSent > GIVE_UP_MS) {
                c.pendingAcks.remove(e.getKey());
            } else if (now - p.lastSent >= RESEND_MS) {
                p.lastSent = now;
                c.sendRaw(p.data);
            }
        }
    }
}
