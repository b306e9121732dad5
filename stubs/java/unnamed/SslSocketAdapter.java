// Stand-in for OkHttp's SocketAdapter made by a DeferredSocketAdapter factory (written from its callers).
package unnamed;

public interface SslSocketAdapter extends SocketProvider {
}
