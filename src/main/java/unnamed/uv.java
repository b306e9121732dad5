// The security level dialog's dismiss action (kind 11): stops a running computation, then dismisses.
package unnamed;

public class uv implements Action {
    final si0 onDismiss;

    public uv(si0 onDismiss, byte kind) { this.onDismiss = onDismiss; }

    @Override
    public Object invoke() {
        SecurityConfig.stopped = true;
        return onDismiss.a();
    }
}
