// Stand-in for AndroidX ActivityResultLauncher: launching asks the activity (permission request or
// startActivityForResult) and the answer reaches the callback.
package unnamed;

import android.content.Intent;

public class ResultLauncher implements ActivityLauncher {
    final BaseActivity activity;
    final int requestCode;
    final Object callback;
    final ValueConverter contract;

    ResultLauncher(BaseActivity activity, int requestCode, Object callback, ValueConverter contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public final void launch(Object input) {
        if (contract.kind == ValueConverter.REQUEST_PERMISSION) {
            activity.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) contract.convert(input), requestCode);
        }
    }

    public final void launch(String input) {
        launch((Object) input);
    }

    public final void launch(Intent input) {
        launch((Object) input);
    }

    public final void J(String input) {
        launch((Object) input);
    }

    /** Hands the result (Boolean for a permission, ActivityResult otherwise) to the callback. */
    final void deliver(Object result) {
        ((SignalListener) callback).onSignal(result);
    }
}
