// Stand-in for kotlinx.coroutines.Dispatchers: Main on the main Looper, Default and IO on daemon thread pools.
package unnamed;

import java.util.concurrent.Executors;

public final class Dispatchers {
    public static final LooperDispatcher MAIN = new LooperDispatcher();
    public static final ExecutorDispatcher DEFAULT = new ExecutorDispatcher(
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), new WorkerThreadFactory()), "Dispatchers.Default");
    public static final ExecutorDispatcher IO = new ExecutorDispatcher(Executors.newCachedThreadPool(new WorkerThreadFactory()), "Dispatchers.IO");
}
