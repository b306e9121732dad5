/*
 * Runs a dispatched coroutine step on a task thread and resumes its continuation with the outcome.
 * run casts getContinuation to DispatchedResumer, installs the continuation's thread context,
 * reads the result state, and resumes with a cancellation failure, an error, or the success value.
 * A finally block restores the thread context. Subclasses supply getContinuation and can reshape
 * errors, successes and cancellation through the overridable hooks. A DispatchFailure goes to the
 * context's exception handler, and every other throwable goes through handleFatal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineDispatchTask extends ScheduledTask {
    /**
     * Only modes 1 and 2 make run check the job for cancellation.
     */
    public int mode;

    public CoroutineDispatchTask(int mode) {
        super(0L, false);
        this.mode = mode;
    }

    public abstract ContinuationParent getContinuation();

    public void handleCancellation(CancellationException cause) {
    }

    /**
     * Returns the cause of a FailedResult and null for anything else, including a null result.
     */
    public Throwable extractError(Object result) {
        FailedResult failure;
        if (result instanceof FailedResult) {
            failure = (FailedResult)result;
        }
        else {
            failure = null;
        }

        if (failure != null) return failure.cause;

        return null;
    }

    public Object getSuccessfulResult(Object result) {
        return result;
    }

    public final void handleFatal(Throwable cause) {
        InternalCoroutineError error = new InternalCoroutineError("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", cause);
        ExceptionHandling.handle(getContinuation().getContext(), error);
    }

    public Object getState() {
        // A volatile read of the field at StateOffsets.RESULT, so a result written on another
        // thread is seen here.
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, StateOffsets.RESULT);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatchFailure) null;
            }
            // A continuation of any other type throws ClassCastException, which ends in
            // handleFatal.
            DispatchedResumer dispatched = (DispatchedResumer) this.getContinuation();
            qy continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ExecutionContext context = continuation.getContext();
            Object oldState = Coroutines.updateThreadContext(context, countOrElement);
            MarkerToken noThreadElements = Coroutines.NO_THREAD_ELEMENTS;
            TaskJob job = null;
            UndispatchedTask undispatchedCompletion = null;
            // Completion tracking is set up only when updateThreadContext returned real thread
            // elements.
            if (oldState != noThreadElements) {
                undispatchedCompletion = MathUtils.updateCompletion(continuation, context, oldState);
            }
            try {
                ExecutionContext invokeContext = continuation.getContext();
                Object state = this.getState();
                Throwable exception = this.extractError(state);
                // Only cancellable modes look up the job.
                if (exception == null) {
                    int mode = this.mode;
                    if (mode == 1 || mode == 2) {
                        job = (TaskJob) invokeContext.get(ContextKeys.JOB);
                    }
                }
                // A job that is no longer active overrides a successful state, and the
                // continuation resumes with the cancellation cause instead.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    this.handleCancellation(cause);
                    continuation.resumeWithValue(Checks2.failure(cause));
                } else if (exception != null) {
                    continuation.resumeWithValue(new ServerCommand(exception));
                } else {
                    Object successfulResult = this.getSuccessfulResult(state);
                    continuation.resumeWithValue(successfulResult);
                }

            }
            finally {
                // The context is restored unless a tracked completion's clearThreadContext returns
                // false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    Coroutines.restoreThreadContext(context, oldState);
                }
            }
        } catch (DispatchFailure failure) {
            ExceptionHandling.handle(this.getContinuation().getContext(), failure.cause);
        } catch (Throwable throwable) {
            handleFatal(throwable);
        }
    }
}
