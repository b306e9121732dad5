// The security level dialog's keep-screen-on effect while the level is being raised.
package unnamed;

import android.view.View;

public class KeepScreenOnEffect implements ChangeListener {
    final View view;

    public KeepScreenOnEffect(View view, byte kind) { this.view = view; }

    @Override
    public Object invoke(Object scope) {
        view.setKeepScreenOn(true);
        return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
    }
}
