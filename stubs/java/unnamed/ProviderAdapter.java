// Stand-in for OkHttp's DeferredSocketAdapter (written from its callers).
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public class ProviderAdapter implements SocketProvider {
    public final SocketAdapterProvider factory;
    public SslSocketAdapter delegate;

    public ProviderAdapter(SocketAdapterProvider factory) {
        this.factory = factory;
    }

    public boolean isSupported() {
        return true;
    }

    public boolean matches(SSLSocket socket) {
        return factory.isSupported(socket);
    }

    private synchronized SslSocketAdapter delegate(SSLSocket socket) {
        if (delegate == null && factory.isSupported(socket)) {
            try {
                delegate = factory.adapt(socket);
            } catch (NoSuchMethodException e) {
                return null;
            }
        }
        return delegate;
    }

    public void configureSocket(SSLSocket socket, String hostname, List protocols) {
        SslSocketAdapter d = delegate(socket);
        if (d != null) d.configureSocket(socket, hostname, protocols);
    }

    public String selectProtocol(SSLSocket socket) {
        SslSocketAdapter d = delegate(socket);
        return d == null ? null : d.selectProtocol(socket);
    }
}
