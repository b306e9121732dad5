package unnamed;

/** A started text input session on a service. */
public final class ActiveSession {
    public final Object service;
    public final Object platform;

    public ActiveSession(Object service, Object platform) {
        this.service = service;
        this.platform = platform;
    }
}
