// The security level dialog's disposable effect (kind 21): leaving the dialog stops the computation.
package unnamed;

public class SecurityLevelStopEffect implements ChangeListener {
    final byte kind;

    public SecurityLevelStopEffect(byte kind) { this.kind = kind; }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> SecurityConfig.stopped = true;
    }
}
