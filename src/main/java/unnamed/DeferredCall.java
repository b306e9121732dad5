/*
 * Action that, when invoked, passes its four captured values to CallScheduler.schedule and returns
 * Unit, so scheduling waits until invocation.
 */
package unnamed;

public final class DeferredCall implements Action {
    public final CallScheduler scheduler;
    public final Action canceller;
    public final Argument operation;
    public final long turnId;
    public final CoroutineContext listener;

    public DeferredCall(CallScheduler scheduler, Action canceller, Argument operation, long turnId, CoroutineContext listener) {
        this.scheduler = scheduler;
        this.canceller = canceller;
        this.operation = operation;
        this.turnId = turnId;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        // The values are passed exactly as captured at construction.
        this.scheduler.schedule(this.canceller, this.operation, this.turnId, this.listener);
        return Unit.INSTANCE;
    }
}
