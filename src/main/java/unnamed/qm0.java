// The default (empty) onConfirm of the security level dialog.
package unnamed;

public class qm0 implements Action {
    final byte kind;

    public qm0(byte kind) { this.kind = kind; }

    @Override
    public Object invoke() { return mo2.a; }
}
