package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/** The call-state listener of phones below API 31: reports whether a phone call is going on. */
public final class CallStateListener extends PhoneStateListener {
    public final ChangeListener onCall;

    public CallStateListener(ChangeListener onCall) {
        this.onCall = onCall;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        onCall.invoke(state != TelephonyManager.CALL_STATE_IDLE);
    }
}
