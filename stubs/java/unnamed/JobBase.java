// Stand-in for kotlinx.coroutines.JobSupport (a context element under the Job key): active -> cancelling ->
// completed, completion handlers, children, cancellation passed down to children.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class JobBase extends ContextElement implements Job {
    private static final int NEW = 0, ACTIVE = 1, CANCELLING = 2, DONE = 3;

    private int state = ACTIVE;
    private Throwable cause;
    private final ArrayList<Object[]> handlers = new ArrayList<>();
    private final ArrayList<JobBase> children = new ArrayList<>();
    JobBase parentJob;
    /** A supervisor's children fail alone (SupervisorJob); otherwise a failed child cancels its parent. */
    public boolean supervisor;

    public JobBase(ContextKey key) {
        super(key);
    }

    /** A job that is not active until start() (CoroutineStart.LAZY). */
    void makeLazy() {
        state = NEW;
    }

    /** The context used to report failures; a coroutine has one. */
    public lz jobContext() {
        return null;
    }

    /** True while a coroutine body may still run: cancelling then waits for it to complete. */
    boolean hasBody() {
        return false;
    }

    public synchronized boolean isActive() {
        return state == ACTIVE;
    }

    public synchronized boolean isCompleted() {
        return state == DONE;
    }

    public synchronized boolean isCancelled() {
        return cause != null;
    }

    public boolean start() {
        synchronized (this) {
            if (state != NEW) return false;
            state = ACTIVE;
        }
        onStart();
        return true;
    }

    void onStart() {
    }

    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException("Job was cancelled"));
    }

    /** Moves to cancelling (or completes a job without a body), runs the cancelling handlers, cancels children. */
    void cancelWith(Throwable why) {
        ArrayList<Object[]> toRun = new ArrayList<>();
        ArrayList<JobBase> kids;
        boolean completeNow;
        synchronized (this) {
            if (state == DONE || state == CANCELLING) return;
            cause = why;
            completeNow = !hasBody() || state == NEW;
            state = CANCELLING;
            for (Object[] h : handlers) if ((Boolean) h[1]) toRun.add(h);
            handlers.removeAll(toRun);
            kids = new ArrayList<>(children);
        }
        for (Object[] h : toRun) callHandler(h[0], why);
        for (JobBase child : kids) child.cancelWith(childCause(why));
        if (completeNow) complete(null);
    }

    private static CancellationException childCause(Throwable why) {
        if (why instanceof CancellationException) return (CancellationException) why;
        CancellationException ce = new CancellationException("Parent job is cancelling");
        ce.initCause(why);
        return ce;
    }

    /** Completes the job with the body's result (a FailedResult for a failure). */
    void complete(Object result) {
        Throwable failure = result instanceof FailedResult ? ((FailedResult) result).cause : null;
        ArrayList<Object[]> toRun;
        Throwable finalCause;
        synchronized (this) {
            if (state == DONE) return;
            if (failure != null && cause == null) cause = failure;
            finalCause = cause;
            state = DONE;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        if (failure != null && !(failure instanceof CancellationException)) {
            // Cancel the running children, then hand the failure to the parent or the handler.
            for (JobBase child : childrenSnapshot()) child.cancelWith(childCause(failure));
        }
        for (Object[] h : toRun) callHandler(h[0], finalCause);
        JobBase parent = parentJob;
        if (parent != null) parent.removeChild(this);
        if (failure != null && !(failure instanceof CancellationException)) {
            if (parent != null && !parent.supervisor) {
                parent.cancelWith(failure);
                if (parent.parentJob == null && !parent.hasBody()) ExceptionHandling.handle(jobContext(), failure);
            } else {
                ExceptionHandling.handle(jobContext(), failure);
            }
        }
    }

    private synchronized ArrayList<JobBase> childrenSnapshot() {
        return new ArrayList<>(children);
    }

    synchronized void removeChild(JobBase child) {
        children.remove(child);
    }

    public CancellationException getCancellationException() {
        synchronized (this) {
            if (state == ACTIVE || state == NEW) throw new IllegalStateException("Job is still new or active: " + this);
            if (cause == null) return new CancellationException("Job has completed normally");
        }
        return childCause(cause);
    }

    public ChildHandle attachChild(ChildJob childJob) {
        if (!(childJob instanceof JobBase)) return Handles.NONE;
        JobBase child = (JobBase) childJob;
        Throwable why;
        synchronized (this) {
            why = cause;
            if (state == ACTIVE || state == NEW) {
                children.add(child);
                child.parentJob = this;
                return () -> removeChild(child);
            }
        }
        child.cancelWith(childCause(why != null ? why : new CancellationException("Parent job is completed")));
        return Handles.NONE;
    }

    /** Adds a handler (a Function1 getting the cause or null): on completion, or already at cancelling. */
    public DisposableHandle addHandler(Object handler, boolean onCancelling, boolean invokeImmediately) {
        Object[] entry = {handler, onCancelling};
        Throwable why;
        synchronized (this) {
            boolean fires = state == DONE || (onCancelling && state == CANCELLING);
            if (!fires) {
                handlers.add(entry);
                return () -> {
                    synchronized (JobBase.this) {
                        handlers.remove(entry);
                    }
                };
            }
            why = cause;
        }
        if (invokeImmediately) callHandler(handler, why);
        return Handles.NONE;
    }

    public DisposableHandle invokeOnCompletionHandler(ChangeListener handler) {
        return addHandler(handler, false, true);
    }

    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ActionHandler handler) {
        return addHandler(handler, onCancelling, invokeImmediately);
    }

    public DisposableHandle invokeOnCompletion(Object handler) {
        return addHandler(handler, false, true);
    }

    public DisposableHandle onCompletion(Object handler) {
        return addHandler(handler, false, true);
    }

    /** join(): returns Unit when done, else suspends until completion. */
    public Object awaitJob(ContinuationParent continuation) {
        synchronized (this) {
            if (state == DONE) return mo2.a;
        }
        py resumer = Interception.intercepted(continuation);
        addHandler((dj0) c -> {
            resumer.resumeWith(mo2.a);
            return mo2.a;
        }, false, true);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    static void callHandler(Object handler, Throwable cause) {
        if (handler instanceof Action) {
            ((Action) handler).invoke();
        } else {
            ((dj0) handler).f(cause);
        }
    }

    @Override
    public String toString() {
        String s;
        synchronized (this) {
            s = state == NEW ? "New" : state == ACTIVE ? "Active" : state == CANCELLING ? "Cancelling" : cause != null ? "Cancelled" : "Completed";
        }
        return getClass().getSimpleName() + "{" + s + "}";
    }
}
