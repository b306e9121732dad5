// Stand-in for kotlinx.coroutines.android.HandlerDispatcher (Dispatchers.Main): runs blocks on a Looper's Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class LooperDispatcher extends TaskDispatcher {
    private Looper looper;
    private Handler handler;

    /** The main Looper is looked up on each use (a test may replace it). */
    public synchronized Handler handler() {
        Looper main = Looper.getMainLooper();
        if (handler == null || looper != main) {
            looper = main;
            handler = new Handler(main);
        }
        return handler;
    }

    @Override
    public void dispatch(lz context, Runnable block) {
        handler().post(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main";
    }
}
