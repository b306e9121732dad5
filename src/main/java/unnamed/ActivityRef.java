package unnamed;

import android.app.Activity;

/**
 * Disposable effect (kind 3) of the full-screen video panel: lets the activity's small window follow the
 * video's aspect ratio, and keeps the activity's window edge to edge without the system bars until the
 * panel goes.
 */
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
        if (!(activity instanceof io.github.syratia.pocketts.MainActivity)) {
            return new Disposer((byte) 1);
        }
        ((io.github.syratia.pocketts.MainActivity) activity).updatePipParams();
        FavoritesStore.setSystemBarsShown(activity.getWindow(), false);
        return new Disposer(activity.getWindow(), null, null, (byte) 3);
    }
}
