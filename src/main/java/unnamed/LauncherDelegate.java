/*
 * Forwards each dispatched input to the launcher in the slot, read at call time, and reports
 * through ToastUtils.fail when none is set.
 */
package unnamed;

public final class LauncherDelegate extends ResultDispatcher {
    public final LauncherSlot launcher;

    public LauncherDelegate(LauncherSlot launcher) {
        this.launcher = launcher;
    }

    public final void dispatch(Object o) {
        ActivityLauncher l = launcher.current;
        if (l != null) l.launch(o);
        else ToastUtils.fail("Launcher has not been initialized");
    }
}
