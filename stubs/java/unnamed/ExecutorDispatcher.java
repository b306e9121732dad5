// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher (Dispatchers.Default / IO): runs blocks on a pool.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorDispatcher extends CloseableBase {
    public final ExecutorService executor;
    private final String name;

    public ExecutorDispatcher(ExecutorService executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    @Override
    public void dispatch(lz context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        executor.shutdown();
    }

    @Override
    public String toString() {
        return name;
    }
}
