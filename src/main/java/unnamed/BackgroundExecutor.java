/*
 * Construction builds a four-thread fixed pool from WorkerThreadFactory; lock is a final plain
 * Object.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class BackgroundExecutor extends Checks2 {
    public final Object lock = new Object();

    public BackgroundExecutor() {
        Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }
}
