package unnamed;

import java.util.concurrent.Executor;

/** Kind 1: runs the router's listener calls on the router's handler. */
public final class RouterExecutor implements Executor {
    public final AudioRouter router;
    public final byte kind;

    public RouterExecutor(AudioRouter router, byte kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        router.handler.post(command);
    }
}
