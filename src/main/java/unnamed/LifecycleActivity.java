/*
 * Activity base that owns an ActionHandler built around itself and, when instance state is saved,
 * moves that handler to LifecycleState.CREATED before the framework writes the Bundle.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class LifecycleActivity extends Activity implements StateOwner {
    public final ActionHandler dispatcher = new ActionHandler(this, true);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Window.getDecorView installs the window's decor view if it does not exist yet, before
        // the event is handed to the framework.
        getWindow().getDecorView();
        int mode = Keys.mode;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        getWindow().getDecorView();
        int mode = Keys.mode;
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int value = InitFlags.value;
        // Initializer.attach runs only after super.onCreate, so the base Activity setup is
        // complete when it receives this activity.
        Initializer.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ActionHandler dispatcher = this.dispatcher;
        // The thread check runs before the state change, labelled with the operation name.
        dispatcher.checkThread("setCurrentState");
        dispatcher.moveTo(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
    }
}
