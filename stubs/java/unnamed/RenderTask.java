// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (the part the mutex wrapper calls).
package unnamed;

public class RenderTask {
    public TaskContext context;
    public int resumeMode;
    public final py delegate;

    public RenderTask(py delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
        this.context = (TaskContext) delegate.getContext();
    }

    public void resumeWith(Object result) {
        ContinuationCalls.resumeCancellable(Interception.intercepted(delegate), result);
    }

    public void resumeWithMode(Object value, int mode, Object onCancellation) {
        resumeWith(value);
    }

    public void dispatchResume(QueueSegment segment, int index) {
    }

    public void completeResume(Object token) {
    }

    public boolean cancel(Throwable cause) {
        resumeWith(new FailedResult(cause));
        return true;
    }

    public Token tryResumeWithException(Object value, Object onCancellation) {
        resumeWith(value);
        return new Token();
    }
}
