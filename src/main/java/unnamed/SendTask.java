package unnamed;

import java.util.concurrent.TimeUnit;

// Runs on the connection's executor. Kind 0 queues a command for the rate limiter; kind 2 leaves.
public final class SendTask implements Runnable {
    public final ClientConnection connection;
    public final String text;
    public final byte kind;

    public SendTask(ClientConnection connection, String text, byte kind) {
        this.connection = connection;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        ClientConnection c = this.connection;
        if (kind == 0) {
            if (c.state != ConnectionState.CONNECTED) return;
            c.rateLimiter.queue.addLast(text);
            c.drainSendQueue();
            return;
        }
        if (kind == 1) {
            // the fallback of a leave: the server did not confirm it in time
            if (c.state == ConnectionState.DISCONNECTING) c.resetConnection(null);
            return;
        }
        c.reconnectable = false;
        c.disconnectReason = null;
        c.disconnectMessage = null;
        if (c.state != ConnectionState.CONNECTED) {
            c.resetConnection(null);
            return;
        }
        c.state = ConnectionState.DISCONNECTING;
        c.sendCommand(CommandCodec.build("clientdisconnect", new Parameter("reasonid", 8), new Parameter("reasonmsg", text)));
        c.scheduler.schedule(new SendTask(c, text, (byte) 1), 2000L, TimeUnit.MILLISECONDS);
    }
}
