// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: resumes a frame through its dispatcher.
package unnamed;

public class DispatchedResumer extends CoroutineDispatchTask implements ContinuationParent {
    public final nz dispatcher;
    public final qy continuation;
    public Object countOrElement;
    volatile Object _state;

    public DispatchedResumer(nz dispatcher, qy continuation) {
        super(0);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public ContinuationParent getContinuation() {
        return this;
    }

    @Override
    public ExecutionContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        dispatchWith(result, 0);
    }

    /** resumeCancellableWith: the run checks the job and resumes with its cancellation if it stopped. */
    public void resumeCancellable(Object result) {
        dispatchWith(result, 1);
    }

    private void dispatchWith(Object result, int mode) {
        // A second resume may be queued before the first ran: each dispatch gets its own task.
        DispatchedResumer task = new DispatchedResumer(dispatcher, continuation);
        task._state = result;
        task.mode = mode;
        dispatcher.dispatch(continuation.getContext(), task);
    }
}
