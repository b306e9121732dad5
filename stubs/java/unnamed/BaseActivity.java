// Stand-in for AndroidX ComponentActivity: lifecycle events, activity-result launchers (real permission
// requests and startActivityForResult), picture-in-picture listeners and Compose saved state.
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import java.util.ArrayList;

public class BaseActivity extends LifecycleActivity implements LifecycleOwner, LifecycleHost {
    public final ArrayList<ActivityStateListener> activityListeners = new ArrayList<>();
    final ArrayList<ResultLauncher> launchers = new ArrayList<>();
    /** OnBackPressedDispatcher: while any is registered, the system back runs the newest one instead of closing the activity. */
    public final ArrayList<Runnable> backCallbacks = new ArrayList<>();

    /** registerForActivityResult(contract, callback): the request code is the launcher's index. */
    public final ResultLauncher registerForResult(Object callback, ValueConverter contract) {
        ResultLauncher l = new ResultLauncher(this, 0x100 + launchers.size(), callback, contract);
        launchers.add(l);
        return l;
    }

    @Override
    public final LifecycleRegistry lifecycle() {
        return dispatcher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SaveableRegistry.of(this).restore(savedInstanceState);
        super.onCreate(savedInstanceState);
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        dispatcher.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        SaveableRegistry.of(this).save(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (!backCallbacks.isEmpty()) {
            backCallbacks.get(backCallbacks.size() - 1).run();
            return;
        }
        super.onBackPressed();
    }

    private ResultLauncher launcher(int requestCode) {
        int i = requestCode - 0x100;
        return i >= 0 && i < launchers.size() ? launchers.get(i) : null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ResultLauncher l = launcher(requestCode);
        if (l == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        l.deliver(grantResults.length > 0 && grantResults[0] == 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher l = launcher(requestCode);
        if (l == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        l.deliver(l.contract.convert(data, resultCode));
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        for (ActivityStateListener l : new ArrayList<>(activityListeners)) l.onStateChanged(new ActivityStateEvent(inPictureInPicture));
    }
}
