// Stand-in for kotlinx.coroutines.AbstractCoroutine: the job of a launched block, also its completion and scope.
package unnamed;

public class ScopedCoroutine extends JobBase implements ContinuationParent, TaskScope {
    public final ja0 context;

    public ScopedCoroutine(lz parentContext, boolean active) {
        super(ContextKeys.JOB);
        ja0 parent = ja0.of(parentContext);
        this.context = parent.plus(this);
        if (!active) makeLazy();
        Object parentJob = parent.get(ContextKeys.JOB);
        if (parentJob instanceof JobBase) ((JobBase) parentJob).attachChild(this);
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public ExecutionContext context() {
        return context;
    }

    @Override
    public lz jobContext() {
        return context;
    }

    @Override
    boolean hasBody() {
        return true;
    }

    @Override
    void onStart() {
        runBody();
    }

    /** Starts the body of a lazy coroutine. */
    public void runBody() {
    }

    @Override
    public final void resumeWith(Object result) {
        resumeWithResult(result);
    }

    /** The body finished: complete the job with its result, then pass it on. */
    public void resumeWithResult(Object result) {
        complete(result);
        afterResume(result);
    }

    public void afterResume(Object state) {
        afterCompletion(state);
    }

    public void afterCompletion(Object state) {
    }
}
