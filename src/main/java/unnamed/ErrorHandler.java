package unnamed;

import java.net.DatagramSocket;

/**
 * Kind 2: the receive loop failed on a live socket; the connection ends as lost (CANT_CONNECT
 * when the server's port was unreachable), on the connection's thread.
 */
public final class ErrorHandler implements Runnable {
    public final ClientConnection connection;
    public final DatagramSocket socket;
    public final boolean portUnreachable;
    public final Exception error;
    public final byte kind;

    public ErrorHandler(ClientConnection connection, DatagramSocket socket, boolean portUnreachable, Exception error, byte kind) {
        this.connection = connection;
        this.socket = socket;
        this.portUnreachable = portUnreachable;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A socket replaced or closed in the meantime belongs to an attempt that already ended.
        if (connection.socket != socket) {
            return;
        }
        String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        connection.disconnect(message, portUnreachable ? DisconnectReason.CANT_CONNECT : DisconnectReason.LOST, message, !portUnreachable);
    }
}
