// Stand-in for OkHttp's Platform base (written from its callers).
package unnamed;

import java.io.IOException;
import java.util.List;
import java.security.KeyStore;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class PlatformProvider {
    public Coroutines wrapTrustManager(X509TrustManager manager) {
        return new FallbackTrustManager(createDefaultTrustManager(manager));
    }

    public void configureSocket(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
    }

    public String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        return null;
    }

    public boolean isCleartextPermitted(String hostname) {
        return true;
    }

    public X509TrustManager createDefaultTrustManager(X509TrustManager manager) {
        return manager;
    }
}
