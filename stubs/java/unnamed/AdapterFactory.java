// Stand-in for OkHttp's ConscryptSocketAdapter factory (no Conscrypt here: matches no socket).
package unnamed;

import javax.net.ssl.SSLSocket;

public abstract class AdapterFactory {
    public static final SocketAdapterProvider factory = new SocketAdapterProvider() {
        public boolean isSupported(SSLSocket socket) {
            return socket.getClass().getName().startsWith("org.conscrypt.");
        }

        public SslSocketAdapter adapt(SSLSocket socket) throws NoSuchMethodException {
            throw new NoSuchMethodException("conscrypt");
        }
    };
}
