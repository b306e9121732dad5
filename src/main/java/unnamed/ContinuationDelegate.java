/*
 * Wraps a RenderTask waiter so a MutexState can resume it while keeping track of ownership.
 * Context, plain resumes, dispatch and cancellation go straight to the delegate. The two
 * resume-with-value paths clear the mutex's owner field through its atomic updater and hand the
 * delegate a ResumeWrapper tied to the owner in place of the caller's onCancellation argument,
 * which neither path uses.
 */
package unnamed;

public final class ContinuationDelegate implements ResumableTask, WaitingTask {
    public final MutexState owner;
    public final RenderTask delegate;

    public ContinuationDelegate(MutexState owner, RenderTask delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final TaskContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }

    @Override
    public final void dispatchResume(QueueSegment segment, int i) {
        this.delegate.dispatchResume(segment, i);
    }

    @Override
    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public final void tryResume(Object value, ComposeSlot onCancellation) {
        UnitValue resumeValue = (UnitValue) value;
        // The owner is cleared unconditionally before the delegate resumes. The callback with code
        // 10, wrapped with code 0, travels with the delegate's own resume mode.
        MutexState.ownerUpdater.set(this.owner, null);
        OwnerCallback callback = new OwnerCallback(this.owner, this, (byte) 10);
        ResumeWrapper wrapper = new ResumeWrapper(callback, (byte) 0);
        this.delegate.resumeWithMode(resumeValue, this.delegate.resumeMode, wrapper);
    }

    @Override
    public final Token tryResumeWithException(Object obj, ComposeSlot onCancellation) {
        UnitValue resumeValue = (UnitValue) obj;
        MutexState owner = this.owner;
        ResumeWrapper wrapper = new ResumeWrapper(owner, this);
        Token token = this.delegate.tryResumeWithException(resumeValue, wrapper);
        // The owner is cleared only when the delegate returns a token. On null it is left as it
        // was, and the null is passed back to the caller.
        if (token != null) {
            MutexState.ownerUpdater.set(owner, null);
        }
        return token;
    }
}
