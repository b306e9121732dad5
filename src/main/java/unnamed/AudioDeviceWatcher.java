/*
 * Forwards audio device add and remove events to the router, which reassesses and applies routing
 * only while its running flag is set.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final AudioRouter router;

    public AudioDeviceWatcher(AudioRouter router) {
        super();
        this.router = router;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioRouter router = this.router;
        // The device arrays are never inspected, so any add or remove leads to the same full
        // reassessment call.
        if (router.running) {
            router.assessAndApply();
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioRouter router = this.router;
        if (router.running) {
            router.assessAndApply();
        }
    }
}
