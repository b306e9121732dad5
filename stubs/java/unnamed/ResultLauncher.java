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

    /** rememberLauncherForActivityResult(contract, onResult): a launcher registered with the activity while
     *  the call stays in the composition; results go to the latest onResult. */
    public static LauncherDelegate remember(Object contract, Object onResult, Object composer) {
        ak0 c = (ak0) composer;
        c.startGroup(-1408504823);
        da1 current = StateUtils.rememberUpdatedState(onResult, c);
        Object d = c.rememberedValue();
        if (!(d instanceof LauncherDelegate)) {
            d = new LauncherDelegate(new LauncherSlot());
            c.updateRememberedValue(d);
        }
        LauncherSlot slot = ((LauncherDelegate) d).launcher;
        BaseActivity activity = (BaseActivity) ComposeHostView.activityOf((android.content.Context) c.consume(CompositionLocals.LocalContext));
        // Keyed on the contract's kind: callers build the contract anew on every pass, and a new key would
        // register a new request code while a started activity still answers the old one.
        Effects.disposableEffect2(activity, ((ValueConverter) contract).kind, new ChangeListener() {
            @Override
            public Object invoke(Object scope) {
                ResultLauncher l = activity.registerForResult((SignalListener) r -> Fn.call1(current.getValue(), r), (ValueConverter) contract);
                slot.current = l;
                return (DisposableEffectResult) () -> {
                    activity.launchers.set(activity.launchers.indexOf(l), null);
                    if (slot.current == l) slot.current = null;
                };
            }
        }, c);
        c.endGroup();
        return (LauncherDelegate) d;
    }

    /** Hands the result (Boolean for a permission, ActivityResult otherwise) to the callback. */
    final void deliver(Object result) {
        ((SignalListener) callback).onSignal(result);
    }
}
