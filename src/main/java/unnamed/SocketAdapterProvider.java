/*
 * Tells whether an SSL socket is supported, and wraps it in an adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterProvider {
    boolean isSupported(SSLSocket socket);

    SslSocketAdapter adapt(SSLSocket socket) throws NoSuchMethodException;
}
