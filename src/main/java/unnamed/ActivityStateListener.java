/*
 * Reacts to an activity state event by copying its active flag into ConnectionScreen.showDetails
 * and ClientController.pendingOutputMute, then notifying ForegroundTracker. When the activity has
 * gone inactive while its lifecycle is only CREATED, it also queues a KeepAliveTask2 on the
 * notifier's executor.
 */
package unnamed;

import io.github.syratia.pocketts.MainActivity;

public final class ActivityStateListener {
    public final MainActivity activity;

    public ActivityStateListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onStateChanged(Object o) {
        LifecycleActivity lifecycleActivity = this.activity;
        ActivityStateEvent event = (ActivityStateEvent) o;
        MainActivity activity = MainActivity.instance;
        event.getClass();
        ConnectionScreen.showDetails.setValue(event.active);
        ClientController controller = ClientController.instance;
        ClientController.pendingOutputMute = event.active;
        ForegroundTracker.onForegroundChanged();
        if (!event.active && lifecycleActivity.dispatcher.state == LifecycleState.CREATED) {
            StreamManager stream = ClientController.notifier;
            // Nothing is queued when ClientController.notifier is null.
            if (stream != null) {
                stream.executor.execute(new KeepAliveTask2(stream, (byte) 2));
            }
        }
    }
}
