// An AudioManager mode listener telling whether a phone call is going on.
package unnamed;

import android.media.AudioManager;

public final class ListenerViewHolder implements AudioManager.OnModeChangedListener {
    public final ChangeListener onCall;

    public ListenerViewHolder(ChangeListener onCall) {
        this.onCall = onCall;
    }

    @Override
    public void onModeChanged(int mode) {
        // Ringtone, in call and call screening count as a call.
        onCall.invoke(mode == 1 || mode == 2 || mode == 4);
    }
}
