package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** When the system changes the communication device, the router checks its route again. */
public final class CommunicationDeviceListener implements AudioManager.OnCommunicationDeviceChangedListener {
    public final AudioRouter router;

    public CommunicationDeviceListener(AudioRouter router) {
        this.router = router;
    }

    @Override
    public final void onCommunicationDeviceChanged(AudioDeviceInfo device) {
        if (router.active && device != null) {
            AudioDeviceInfo wanted = router.chooseDevice();
            if (wanted != null && wanted.getId() != device.getId()) {
                router.handler.removeCallbacks(router.retryTask);
                router.handler.postDelayed(router.retryTask, 3000L);
            }
        }
    }
}
