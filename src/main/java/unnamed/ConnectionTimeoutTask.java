/*
 * Delayed check that sleeps on the thread running it, then acts on a stream watch session only if
 * that session is still the one it was created for. Kind 0 waits 2.5 seconds and leaves the
 * stream. Any other kind waits 20 seconds and reports a watch failure only when the session's peer
 * connection has reached FAILED. Because the check compares the stored PendingJoin by identity, a
 * session that was replaced or cleared during the wait makes the task do nothing.
 */
package unnamed;

import org.webrtc.PeerConnection;

public final class ConnectionTimeoutTask implements Runnable {
    public final byte kind;
    public final StreamManager connection;
    public final PendingJoin expected;

    public ConnectionTimeoutTask(StreamManager connection, PendingJoin expected, byte kind) {
        this.kind = kind;
        this.connection = connection;
        this.expected = expected;
    }

    @Override
    public final void run() {
        try {
            byte kind = this.kind;
            PendingJoin expected = this.expected;
            StreamManager connection = this.connection;
            switch (kind) {
                case 0:
                    Thread.sleep(2500L);
                    // The identity comparison means a newer session, or none at all, turns this
                    // timeout into a no-op.
                    if (connection.watchSession == expected) {
                        connection.leaveStream(false);
                    }
                    return;
                default:
                    Thread.sleep(20000L);
                    if (connection.watchSession == expected) {
                        PeerConnection peerConnection = (PeerConnection) expected.connection;
                        // A missing peer connection leaves the state null, which never equals
                        // FAILED, so no failure is reported in that case.
                        PeerConnection.PeerConnectionState connectionState = null;
                        if (peerConnection != null) {
                            connectionState = peerConnection.connectionState();
                        }
                        if (connectionState == PeerConnection.PeerConnectionState.FAILED) {
                            connection.failWatch(connection.getText(R.string.watch_connection_failed));
                        }
                    }
                    return;
            }
        } catch (InterruptedException e) {
            // rethrown unchecked so the interruption ends the thread
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws any throwable without declaring it: the cast to T is unchecked and is erased, so no
     * cast happens at run time. The RuntimeException return type lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
