/*
 * Platform-specific TLS support built on PlatformProvider. The constructor keeps, in order, the
 * socket providers that report support. configureSocket and selectProtocol then delegate to the
 * first kept provider whose matches accepts the socket. Trust managers are wrapped with
 * X509TrustManagerExtensions when possible, and cleartext permission is read from Android's
 * NetworkSecurityPolicy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketHelper extends PlatformProvider {

    /**
     * Computed once when the class is initialised. The constructor calls isSupported again instead
     * of reading this field.
     */
    public static final boolean SUPPORTS_PROVIDERS = PlatformSupport.isSupported();
    public final ArrayList providers;

    public TlsSocketHelper() {
        AndroidSocketProvider androidProvider = PlatformSupport.isSupported() ? new AndroidSocketProvider() : null;
        ProviderAdapter adapter = new ProviderAdapter(AdapterFactory.factory);
        ProviderAdapter adapter2 = new ProviderAdapter(AdapterFactory2.factory);
        ProviderAdapter adapter3 = new ProviderAdapter(AdapterFactory3.factory);
        SocketProvider[] candidates = new SocketProvider[4];
        int index = 0;
        candidates[0] = androidProvider;
        candidates[1] = adapter;
        candidates[2] = adapter2;
        candidates[3] = adapter3;
        // listOfNotNull drops the Android provider when it was not created, so only three
        // candidates remain in that case.
        ArrayList list = ListUtils.listOfNotNull(candidates);
        ArrayList list1 = new ArrayList();
        int size = list.size();
        while (index < size) {
            Object candidate = list.get(index);
            index += 1;
            // Unsupported candidates are dropped while the candidate order is kept. That order
            // decides which provider wins when several match the same socket.
            if (((SocketProvider) candidate).isSupported()) {
                list1.add(candidate);
            }
        }
        providers = list1;
    }

    @Override
    public final Coroutines wrapTrustManager(X509TrustManager manager) {
        ExtensionsTrustManager wrapped = null;
        X509TrustManagerExtensions extensions = null;
        try {
            // An IllegalArgumentException from this constructor is swallowed and leaves extensions
            // null, which leads to the fallback below.
            extensions = new X509TrustManagerExtensions(manager);
        } catch (IllegalArgumentException e) {}
        if (extensions != null) {
            wrapped = new ExtensionsTrustManager(manager, extensions);
        }
        if (wrapped != null) {
            return wrapped;
        }
        // Fallback path: the manager is passed through createDefaultTrustManager and then wrapped
        // in FallbackTrustManager.
        return new FallbackTrustManager(createDefaultTrustManager(manager));
    }

    @Override
    public final void configureSocket(SSLSocket socket, String s, List list) throws IOException, NoSuchMethodException {
        ArrayList delegates = this.providers;
        int size = delegates.size();
        int i = 0;
        Object candidate;
        // Linear search for the first provider matching the socket. If none matches, candidate
        // ends as null and the socket is left unconfigured.
        do {
            if (i >= size) {
                candidate = null;
                break;
            }
            candidate = delegates.get(i);
            i += 1;
        } while (!((SocketProvider) candidate).matches(socket));
        SocketProvider delegate = (SocketProvider) candidate;
        if (delegate != null) {
            delegate.configureSocket(socket, s, list);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) throws NoSuchMethodException {
        ArrayList delegates = this.providers;
        int size = delegates.size();
        int i = 0;
        Object candidate;
        do {
            if (i >= size) {
                candidate = null;
                break;
            }
            candidate = delegates.get(i);
            i += 1;
        } while (!((SocketProvider) candidate).matches(socket));
        SocketProvider delegate = (SocketProvider) candidate;
        if (delegate != null) {
            // selectProtocol returns null both when no provider matches and when the matching
            // provider itself returns null.
            return delegate.selectProtocol(socket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextPermitted(String s) {
        // getClass throws NullPointerException for a null host before the policy is queried.
        s.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(s);
    }
}
