// Stand-in for OkHttp's AndroidSocketAdapter (reflective) factory (matches no socket here).
package unnamed;

import javax.net.ssl.SSLSocket;

public abstract class AdapterFactory3 {
    public static final SocketAdapterProvider factory = new SocketAdapterProvider() {
        public boolean isSupported(SSLSocket socket) {
            return false;
        }

        public SslSocketAdapter adapt(SSLSocket socket) throws NoSuchMethodException {
            throw new NoSuchMethodException("android");
        }
    };
}
