// Stand-in for AndroidX LifecycleEventObserver under a renamed name.
package unnamed;

public interface LifecycleEventListener extends LifecycleObserver {
}
