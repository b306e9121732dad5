/*
 * Passes a lifecycle event to the visitor while bound holds the lower of the event's target state
 * and the old bound. After the call, the target state is stored.
 */
package unnamed;

public final class StatefulObserver {
    public LifecycleState bound;
    public LifecycleStateObserver visitor;

    public final void visitWithBound(LifecycleHost owner, LifecycleEvent event) {
        LifecycleState newState = event.targetState();
        LifecycleState current = this.bound;
        current.getClass();
        this.bound = newState.compareTo(current) < 0 ? newState : current;
        visitor.onStateChanged(owner, event);
        this.bound = newState;
    }
}
