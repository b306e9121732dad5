// Stand-in for kotlinx.coroutines.Job.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends TaskJob, LaunchedJob, ChildJob, ParentJob, PendingJob {
    boolean start();

    void cancel(CancellationException cause);

    ChildHandle attachChild(ChildJob child);

    DisposableHandle invokeOnCompletionHandler(ChangeListener handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, ActionHandler handler);

    Object awaitJob(ContinuationParent continuation);
}
