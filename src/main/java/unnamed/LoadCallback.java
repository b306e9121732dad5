package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The font loader's result callback: the outcome goes to the waiting callback and the one-thread
 * loader executor is shut down either way.
 */
public final class LoadCallback {
    public final PackedFloats callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(PackedFloats callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public final void onLoaded(Object result) {
        try {
            callback.reportLoaded(result);
        } finally {
            executor.shutdown();
        }
    }

    public final void onFailed(Throwable error) {
        try {
            callback.reportError(error);
        } finally {
            executor.shutdown();
        }
    }
}
