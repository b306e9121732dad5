package unnamed;

/** Re-applies the router's route a while after a change, in case the system moved it back. */
public final class RouteRetry implements Runnable {
    public final AudioRouter router;

    public RouteRetry(AudioRouter router) {
        this.router = router;
    }

    @Override
    public final void run() {
        router.applyRoute();
    }
}
