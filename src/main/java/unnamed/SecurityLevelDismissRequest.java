// The security level dialog's onDismissRequest (kind 1): ignored while the level is being raised.
package unnamed;

public class SecurityLevelDismissRequest implements Action {
    final boolean active;
    final si0 dismiss;

    public SecurityLevelDismissRequest(boolean active, si0 dismiss, byte kind) { this.active = active; this.dismiss = dismiss; }

    @Override
    public Object invoke() {
        return active ? mo2.a : dismiss.a();
    }
}
