// The security level dialog's dismiss action (kind 11): stops a running computation, then dismisses.
package unnamed;

public class SecurityLevelDismiss implements Action {
    final si0 onDismiss;

    public SecurityLevelDismiss(si0 onDismiss, byte kind) { this.onDismiss = onDismiss; }

    @Override
    public Object invoke() {
        SecurityConfig.stopped = true;
        return onDismiss.a();
    }
}
