// Stand-in for MainActivity's activity-result callbacks: 0 microphone permission, 1 camera permission,
// 2 screen-capture consent.
package unnamed;

import io.github.syratia.pocketts.MainActivity;

public final class LauncherCallback implements SignalListener {
    public final MainActivity activity;
    public final byte kind;

    public LauncherCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onSignal(Object result) {
        switch (kind) {
            case 0:
                // The microphone was asked for before the call audio could start.
                if (Boolean.TRUE.equals(result)) ClientController.initialize(activity, true);
                break;
            case 1: {
                // The camera action waiting in rootContent runs once the camera is allowed.
                Action pending = activity.rootContent;
                activity.rootContent = null;
                if (Boolean.TRUE.equals(result) && pending != null) pending.invoke();
                break;
            }
            default:
                // TODO(B): hand the screen-capture consent (ActivityResult.data) to the screen share once G names the call.
                break;
        }
    }
}
