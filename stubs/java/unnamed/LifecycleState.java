// Stand-in for AndroidX Lifecycle.State.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleState s) {
        return compareTo(s) >= 0;
    }
}
