// Stand-in for a coroutine scope with cancel (CoroutineScope.cancel) that also carries the
// BoxWithConstraints scope's constraints and density (merged name).
package unnamed;

import java.util.concurrent.CancellationException;

public class Scope implements TaskScope {
    public long constraints;
    public ScreenDensity density;
    public ExecutionContext context = new ContextScope(Dispatchers.MAIN).context();

    @Override
    public ExecutionContext context() {
        return context;
    }

    public void cancel(CancellationException cause) {
        JobBase job = Jobs.jobOf(context);
        if (job != null) job.cancel(cause);
    }
}
