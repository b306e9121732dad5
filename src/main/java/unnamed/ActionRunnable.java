package unnamed;

import io.github.syratia.pocketts.MainActivity;

/**
 * A launch result queued on the activity's runner. The app's launches deliver their results
 * through the result launchers, so nothing queues this (TaskRunnable kind 2 has no caller).
 */
public final class ActionRunnable implements Runnable {
    public final LaunchResult result;
    public final MainActivity activity;

    public ActionRunnable(LaunchResult result, MainActivity activity) {
        this.result = result;
        this.activity = activity;
    }

    @Override
    public void run() {
    }
}
