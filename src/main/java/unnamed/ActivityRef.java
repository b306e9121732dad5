package unnamed;

import android.app.Activity;

/** Disposable effect (kind 3): lets the activity's small window follow the video's aspect ratio. */
public final class ActivityRef implements ChangeListener {
    public final Activity activity;
    public final float aspectRatio;
    public final byte kind;

    public ActivityRef(Activity activity, float aspectRatio, byte kind) {
        this.activity = activity;
        this.aspectRatio = aspectRatio;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        if (activity instanceof io.github.syratia.pocketts.MainActivity) {
            ((io.github.syratia.pocketts.MainActivity) activity).updatePipParams();
        }
        return new Disposer((byte) 1);
    }
}
