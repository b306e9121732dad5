/*
 * Applies a camera on or off request for the call entry that is currently selected. a() reads the
 * shared ClientController state, writes the camera flag into the settings if it changed, and shows
 * the camera_sharing toast. It then queues a CameraShareTask on the session's executor, labelled
 * with the entry's name.
 */
package unnamed;

import android.content.Context;

import io.github.syratia.pocketts.ConnectionService;
import io.github.syratia.pocketts.MainActivity;

public final class CameraSelectionAction implements si0 {
    public final int cameraId;
    public final boolean enabled;

    public CameraSelectionAction(int cameraId, boolean enabled) {
        this.cameraId = cameraId;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        int cameraId = this.cameraId;
        boolean z = this.enabled;
        MainActivity mainActivity = MainActivity.instance;
        ClientController controller = ClientController.INSTANCE;
        qa2 state = ClientController.state;
        // The task label is the selected entry's name; "Camera" is used when no entry matches
        // selectedId.
        var entry = ((CallState) state.getValue()).findEntry(((CallState) state.getValue()).selectedId);
        String str;
        if (entry != null) {
            str = entry.name;
        } else {
            str = "Camera";
        }
        // Settings are written only when the stored flag differs from the request.
        if (((CallState) state.getValue()).settings.cameraEnabled != z) {
            ClientController.updateSettings(VoiceSettings.copy(((CallState) state.getValue()).settings, null, 0.0f, 0, 0, 0.0f, false, false, false, false, false, 0, false, false, false, false, false, false, false, false, null, null, null, false, false, z, false, false, false, 0.0f, false, null, false, false, false, -16777217, 3));
        }
        ServiceCompanion companion = ConnectionService.companion;
        Context context = ClientController.appContext;
        // With no app context, bu0.O runs and the method throws, so no toast is shown and no task
        // is queued.
        if (context == null) {
            bu0.O("app");
            throw null;
        }
        String string = context.getString(R.string.camera_sharing);
        string.getClass();
        Toaster.show(context, string, 8);
        StreamManager session = ClientController.getSession();
        // The task receives true only when enabling and canUseCamera() agrees, while the stored
        // setting keeps the requested value.
        boolean z2 = z && ClientController.canUseCamera();
        // The share runs on the executor, so a() returns before it finishes.
        session.executor.execute(new CameraShareTask(session, cameraId, str, z2));
        return mo2.a;
    }
}
