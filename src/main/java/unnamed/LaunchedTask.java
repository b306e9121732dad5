package unnamed;

/** A launched effect: starts its block when remembered, cancels it when forgotten. */
public final class LaunchedTask implements RememberObserver {
    public final Object effectContext;
    public final Acceptor block;
    public JobBase job;

    public LaunchedTask(Object effectContext, Acceptor block) {
        this.effectContext = effectContext;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = Coroutines.launch(new ContextScope(Dispatchers.MAIN), null, block, 3);
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(null);
        job = null;
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
