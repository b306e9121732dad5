/*
 * Adapts lifecycle events to four kinds of target, chosen by the kind byte. Kind 0 covers a
 * default observer with per-event methods plus an optional delegate. Kind 1 releases cipher keys
 * once, on start. Kind 2 covers a start/stop target that is toggled and then disposed with the
 * lifecycle, and the remaining kind covers a generated adapter whose handlers are looked up in an
 * ObserverInfo. The two untyped fields hold different types per kind, so the constructor used must
 * match the kind.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleEventDispatcher implements LifecycleObserver {
    public final byte kind;
    public final Object observed;
    public final Object delegate;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        byte b = this.kind;
        Object obj = this.observed;
        Object obj2 = this.delegate;
        switch (b) {
            case 0:
                DefaultObserver defaultObserver = (DefaultObserver) obj;
                // Each concrete event maps to its own callback; ON_ANY goes to ToastUtils.fail
                // and, like unknown values, returns before the delegate is called.
                switch (lifecycleEvent) {
                    case ON_CREATE:
                        defaultObserver.onCreate(lifecycleOwner);
                        break;
                    case ON_START:
                        defaultObserver.onStart(lifecycleOwner);
                        break;
                    case ON_RESUME:
                        defaultObserver.onResume(lifecycleOwner);
                        break;
                    case ON_PAUSE:
                        defaultObserver.onPause(lifecycleOwner);
                        break;
                    case ON_STOP:
                        defaultObserver.onStop(lifecycleOwner);
                        break;
                    case ON_DESTROY:
                        defaultObserver.onDestroy(lifecycleOwner);
                        break;
                    case ON_ANY:
                        ToastUtils.fail("ON_ANY must not been send by anybody");
                        return;
                    default:
                        ToastUtils.unreachable();
                        return;
                }
                // The delegate is notified after the typed callback, and only for the six concrete
                // events.
                LifecycleObserver lifecycleObserver = (LifecycleObserver) obj2;
                if (lifecycleObserver != null) {
                    lifecycleObserver.onStateChanged(lifecycleOwner, lifecycleEvent);
                }
                return;
            case 1:
                // Kind 1 acts once: on ON_START it unregisters itself from the registry and then
                // releases the keys; other events are ignored.
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    ((LifecycleRegistry) obj).removeObserver(this);
                    ((CipherKeys) obj2).release();
                    return;
                }
                return;
            case 2:
                StartStopTarget startStopTarget = (StartStopTarget) obj;
                // ON_START and ON_STOP toggle activity, and ON_DESTROY disposes the target and
                // then unregisters from the registry held in delegate.
                switch (lifecycleEvent) {
                    case ON_START:
                        startStopTarget.setActive(true);
                        return;
                    case ON_RESUME:
                    case ON_PAUSE:
                    default:
                        return;
                    case ON_STOP:
                        startStopTarget.setActive(false);
                        return;
                    case ON_DESTROY:
                        startStopTarget.dispose();
                        ((LifecycleRegistry) obj2).removeObserver(this);
                        return;
                }
            default:
                // Runs the handlers registered for the exact event, then those registered under
                // ON_ANY, passing the actual event to both.
                ObserverInfo observerInfo = (ObserverInfo) obj2;
                GeneratedAdapter generatedAdapter = (GeneratedAdapter) obj;
                HashMap map = observerInfo.handlers;
                ObserverInfo.invokeCallbacks((List) map.get(lifecycleEvent), lifecycleOwner, lifecycleEvent, generatedAdapter);
                ObserverInfo.invokeCallbacks((List) map.get(LifecycleEvent.ON_ANY), lifecycleOwner, lifecycleEvent, generatedAdapter);
                return;
        }
    }

    public LifecycleEventDispatcher(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.observed = obj;
        this.delegate = obj2;
    }

    /**
     * Kind 3 takes its ObserverInfo from the registry's type cache, or builds it through
     * createInfo when the class is not cached yet.
     */
    public LifecycleEventDispatcher(GeneratedAdapter generatedAdapter) {
        this.kind = (byte) 3;
        this.observed = generatedAdapter;
        ClassInfoRegistry classInfoRegistry = ClassInfoRegistry.INSTANCE;
        Class<?> cls = generatedAdapter.getClass();
        ObserverInfo observerInfo = (ObserverInfo) classInfoRegistry.typeCache.get(cls);
        this.delegate = observerInfo == null ? classInfoRegistry.createInfo(cls, null) : observerInfo;
    }

    /**
     * Kind 2 observes the target and keeps the registry so that ON_DESTROY can unregister.
     */
    public LifecycleEventDispatcher(StartStopTarget startStopTarget, ViewModel viewModel, LifecycleRegistry lifecycleRegistry) {
        this.kind = (byte) 2;
        this.observed = startStopTarget;
        this.delegate = lifecycleRegistry;
    }
}
