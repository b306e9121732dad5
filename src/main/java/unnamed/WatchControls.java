package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.Button;

/**
 * Kind 2: the extra controls of the watched-stream overlay (CallScreenContent): with push-to-talk,
 * a talk button that transmits while it is held, so the user can answer while watching full
 * screen.
 */
public final class WatchControls implements Acceptor, ComposeSlot {
    public final CallState state;
    public final boolean isPtt;
    public final byte kind;

    public WatchControls(CallState state, boolean isPtt, byte kind) {
        this.state = state;
        this.isPtt = isPtt;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (isPtt) {
            ViewNodes.emit(composer, WatchControls::talkButton, view -> { }, null);
        }
        return UnitValue.INSTANCE;
    }

    /** The talk button; the connection's service also shows it over other apps (overlayPtt). */
    public static Button talkButton(Context context) {
        Button button = new Button(context);
        button.setText("Talk");
        button.setContentDescription("Push to talk");
        button.setOnTouchListener((view, event) -> {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                ClientController.setPushToTalkActive(true);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                ClientController.setPushToTalkActive(false);
            }
            return false;
        });
        return button;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
