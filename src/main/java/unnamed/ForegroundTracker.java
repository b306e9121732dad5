package unnamed;

/**
 * Called when the activity comes to the foreground or leaves it: the watched video renders only
 * while the app can be seen, and the notification is brought up to date.
 */
public final class ForegroundTracker {
    private ForegroundTracker() {
    }

    public static void onForegroundChanged() {
        StreamManager manager = ClientController.notifier;
        boolean visible = ClientController.appVisible || ClientController.pendingOutputMute;
        if (manager != null && visible) {
            AudioState state = manager.state;
            if (state.videoTrack != null) {
                manager.executor.execute(() -> state.videoTrack.setEnabled(true));
            }
        }
        ServiceState.update();
    }
}
