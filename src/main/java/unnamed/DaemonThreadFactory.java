package unnamed;

import java.util.concurrent.ThreadFactory;

/** Daemon threads named by kind: 5 the stream manager, 6 its timer, 7 a server connection. */
public final class DaemonThreadFactory implements ThreadFactory {
    public final byte kind;

    public DaemonThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name = kind == 5 ? "streams" : kind == 6 ? "streams-timer" : kind == 7 ? "connection" : "worker-" + kind;
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }
}
