// The default (empty) onConfirm of the security level dialog.
package unnamed;

public class SecurityLevelDefaultConfirm implements Action {
    final byte kind;

    public SecurityLevelDefaultConfirm(byte kind) { this.kind = kind; }

    @Override
    public Object invoke() { return mo2.a; }
}
