// MainActivity's activity-result callbacks: 0 microphone permission, 1 camera permission, 2 screen-capture
// consent.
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
            default: {
                // Screen-capture consent: the share starts under the own name, with the device sound if set.
                ActivityResult r = (ActivityResult) result;
                if (r.resultCode != -1 || r.data == null) break;
                CallState s = (CallState) ClientController.state.getValue();
                MediaItem own = s.findEntry(s.selectedId);
                // As for the camera (flags 8): the service runs with the media projection type before the projection starts.
                Toaster.show(activity, activity.getString(io.github.syratia.pocketts.R.string.screen_sharing), 16);
                new IntentTask(r.data, 0, r.resultCode, own != null ? own.name : "Screen", s.settings.screenSound).invoke();
                break;
            }
        }
    }
}
