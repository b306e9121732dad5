// Stand-in for kotlinx.coroutines' ContextScope / CoroutineScope(context): a scope with its own job.
package unnamed;

public final class ContextScope implements TaskScope {
    /** The app-wide scope: a supervisor job on Dispatchers.DEFAULT. */
    public static final ContextScope APP = new ContextScope(Dispatchers.DEFAULT);

    private final ja0 context;

    /** A supervisor scope on the given dispatcher or context (a job is added when it has none). */
    public ContextScope(Object contextOrElement) {
        ja0 ctx = ja0.of(contextOrElement);
        if (ctx.get(ContextKeys.JOB) == null) {
            JobBase job = new JobBase(ContextKeys.JOB);
            job.supervisor = true;
            ctx = ctx.plus(job);
        }
        this.context = ctx;
    }

    @Override
    public ExecutionContext context() {
        return context;
    }

    public void cancel() {
        Jobs.jobOf(context).cancel(null);
    }
}
