// Stand-in for a Compose text-input DisposableEffect body (written from its callers): starts input for the
// target on the view host; the stand-in's EditTexts do their own input, so there is nothing to start or stop.
package unnamed;

public final class HostEffect implements ChangeListener {
    final Object target, modelHolder, layoutState, host;
    final byte kind;

    public HostEffect(Object target, Object modelHolder, Object layoutState, Object host, byte kind) {
        this.target = target;
        this.modelHolder = modelHolder;
        this.layoutState = layoutState;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return (DisposableEffectResult) () -> { };
    }
}
