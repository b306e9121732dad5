// Stand-in for AndroidX LifecycleStartEffect's observer: ON_START runs the effect block on the scope and
// keeps what it returns; ON_STOP runs that result (the onStop part).
package unnamed;

public final class LifecycleBridge implements LifecycleObserver {
    final LifecycleListener scope;
    final ValueRef result;
    final ChangeListener effects;

    public LifecycleBridge(LifecycleListener scope, ValueRef result, ChangeListener effects) {
        this.scope = scope;
        this.result = result;
        this.effects = effects;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            result.value = effects.invoke(scope);
        } else if (event == LifecycleEvent.ON_STOP) {
            Object r = result.value;
            result.value = null;
            EffectRunner.disposeResult(r);
        }
    }
}
