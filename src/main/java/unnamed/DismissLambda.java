// The dismiss button content (composer, changed) of SettingsComponents' dialogs: a button that calls close.
package unnamed;

import android.widget.Button;

public final class DismissLambda implements Acceptor, ComposeSlot {
    public final Object close;
    public final byte kind;

    public DismissLambda(Object close, byte kind) {
        this.close = close;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ViewNodes.emit(composer, Button::new, v -> {
            Button b = (Button) v;
            b.setText(android.R.string.cancel);
            b.setOnClickListener(x -> Fn.call0(close));
        }, null);
        return mo2.a;
    }
}
