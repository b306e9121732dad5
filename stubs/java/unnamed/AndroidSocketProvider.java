// Stand-in for OkHttp's Android10SocketAdapter (written from its callers).
package unnamed;

import android.net.ssl.SSLSockets;
import java.util.List;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class AndroidSocketProvider implements SocketProvider {
    public boolean isSupported() {
        return PlatformSupport.isSupported();
    }

    public boolean matches(SSLSocket socket) {
        return SSLSockets.isSupportedSocket(socket);
    }

    public void configureSocket(SSLSocket socket, String hostname, List protocols) {
        SSLSockets.setUseSessionTickets(socket, true);
        SSLParameters params = socket.getSSLParameters();
        params.setApplicationProtocols((String[]) protocols.stream().map(String::valueOf).filter(p -> !p.equals("http/1.0")).toArray(String[]::new));
        socket.setSSLParameters(params);
    }

    public String selectProtocol(SSLSocket socket) {
        String p = socket.getApplicationProtocol();
        return p == null || p.isEmpty() ? null : p;
    }
}
