// Stand-in for compiled DisposableEffect bodies: 4 keeps the screen on while shown.
package unnamed;

import android.view.View;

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
    public Object f(Object scope) {
        if (kind == 4) {
            View view = (View) target;
            view.setKeepScreenOn(flag);
            return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
        }
        // TODO(B): kind 5 (rotation lock on the window) not written yet.
        return (DisposableEffectResult) () -> { };
    }
}
