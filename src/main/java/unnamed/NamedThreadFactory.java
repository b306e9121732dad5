package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

/** Daemon threads named after their executor; rejected tasks are dropped with a log line. */
public final class NamedThreadFactory implements ThreadFactory, RejectedExecutionHandler {
    private static final String[] NAMES = {"", "worker", "scheduler", "reconnect", "commands", "", "", "", "sounds"};
    public final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(byte kind) {
        this(kind >= 0 && kind < NAMES.length && !NAMES[kind].isEmpty() ? NAMES[kind] : "pool-" + kind);
    }

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = new Thread(r, name + "-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        ChatLog.log("A " + name + " task was rejected", true);
    }
}
