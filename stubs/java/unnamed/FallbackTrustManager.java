// Stand-in for OkHttp's BasicCertificateChainCleaner (written from its callers).
package unnamed;

import javax.net.ssl.X509TrustManager;

public class FallbackTrustManager extends Coroutines {
    public final X509TrustManager trustManager;

    public FallbackTrustManager(X509TrustManager trustManager) {
        this.trustManager = trustManager;
    }
}
