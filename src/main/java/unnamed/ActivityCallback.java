package unnamed;

import io.github.syratia.pocketts.MainActivity;

/** Calls into the activity; kind 5 pushes fresh small-window parameters. */
public final class ActivityCallback implements Action {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.activity.updatePipParams();
        return UnitValue.INSTANCE;
    }
}
