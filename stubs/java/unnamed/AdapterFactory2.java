// Stand-in for OkHttp's BouncyCastleSocketAdapter factory (matches no socket here).
package unnamed;

import javax.net.ssl.SSLSocket;

public abstract class AdapterFactory2 {
    public static final SocketAdapterProvider factory = new SocketAdapterProvider() {
        public boolean isSupported(SSLSocket socket) {
            return socket.getClass().getName().startsWith("org.bouncycastle.jsse.");
        }

        public SslSocketAdapter adapt(SSLSocket socket) throws NoSuchMethodException {
            throw new NoSuchMethodException("bouncycastle");
        }
    };
}
