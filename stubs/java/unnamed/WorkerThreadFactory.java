// Stand-in for kotlinx.coroutines' worker thread factory: daemon threads.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    private static final AtomicInteger COUNT = new AtomicInteger();

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, "coroutine-worker-" + COUNT.incrementAndGet());
        t.setDaemon(true);
        return t;
    }
}
