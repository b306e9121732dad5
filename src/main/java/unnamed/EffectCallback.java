// DisposableEffect bodies of the call screen: 4 keeps the screen on while shown, 5 locks the rotation.
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;

public final class EffectCallback implements ChangeListener {
    public final Object target;
    public final boolean flag;
    public final byte kind;

    public EffectCallback(Object target, boolean flag, byte kind) {
        this.target = target;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 4) {
            View view = (View) target;
            view.setKeepScreenOn(flag);
            return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
        }
        // kind 5: while the camera share asks for it, the window's activity keeps its orientation.
        Window window = (Window) target;
        if (window == null || !flag || !(window.getContext() instanceof Activity)) return (DisposableEffectResult) () -> { };
        Activity activity = (Activity) window.getContext();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        return (DisposableEffectResult) () -> activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
