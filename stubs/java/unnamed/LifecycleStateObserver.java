// Stand-in for AndroidX LifecycleEventObserver as called by ObserverWithState.
package unnamed;

public interface LifecycleStateObserver {
    void onStateChanged(LifecycleHost owner, LifecycleEvent event);
}
