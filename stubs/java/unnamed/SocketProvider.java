// Stand-in for OkHttp's platform SocketAdapter (written from its callers).
package unnamed;

import java.util.List;
import javax.net.ssl.SSLSocket;

public interface SocketProvider {
    boolean isSupported();

    boolean matches(SSLSocket socket);

    void configureSocket(SSLSocket socket, String hostname, List protocols);

    String selectProtocol(SSLSocket socket);
}
