// The security level dialog's keep-screen-on effect while the level is being raised.
package unnamed;

import android.view.View;

public class fp1 implements ChangeListener {
    final View view;

    public fp1(View view, byte kind) { this.view = view; }

    @Override
    public Object invoke(Object scope) {
        view.setKeepScreenOn(true);
        return (DisposableEffectResult) () -> view.setKeepScreenOn(false);
    }
}
