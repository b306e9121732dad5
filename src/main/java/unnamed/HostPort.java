package unnamed;

import java.util.Map;

/*
 * A typed server address (host, optional port). Kind 12 is the connection job that
 * ClientController.requestClientList queues with the per-client volumes.
 */
public final class HostPort implements Action {
    public final String host;
    public final Integer port;
    public final Map volumes;
    public final byte kind;

    public HostPort(String host, Integer port) {
        this.host = host;
        this.port = port;
        this.volumes = null;
        this.kind = 0;
    }

    public HostPort(Map volumes, byte kind) {
        this.host = null;
        this.port = null;
        this.volumes = volumes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The client list comes with every enter/leave notification; the request itself has no
        // command in the sources, so there is nothing to send. Kind 12 hands the per-client
        // volumes (unique id -> gain) to the playback pipeline by client id.
        AudioPipeline pipeline = ClientController.audioPipeline;
        if (kind == 12 && volumes != null && pipeline != null) {
            Map gains = new java.util.HashMap();
            for (Object client : ClientController.serverModel.clients.values()) {
                Object gain = volumes.get(((MediaItem) client).uniqueId);
                if (gain != null) gains.put(((MediaItem) client).clientId, gain);
            }
            pipeline.gains = gains;
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HostPort && java.util.Objects.equals(host, ((HostPort) o).host)
                && java.util.Objects.equals(port, ((HostPort) o).port) && kind == ((HostPort) o).kind;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(host, port, kind);
    }

    @Override
    public String toString() {
        return port == null ? String.valueOf(host) : host + ":" + port;
    }
}
