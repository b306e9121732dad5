// Stand-in for the DNS SRV client library the address resolver calls (written from its callers).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DnsClient {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "dns");
        t.setDaemon(true);
        return t;
    });
    public static final ExecutorService executor = EXECUTOR;

    // Looks up the SRV records of name; each answer becomes DnsRecord(target, port).
    public static List query(String name) throws java.io.IOException {
        ArrayList records = new ArrayList();
        // TODO(D): real SRV lookup
        return records;
    }
}
