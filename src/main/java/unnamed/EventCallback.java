package unnamed;

/**
 * matches tests an event against snapshots; handle acts on the given source.
 */
public interface EventCallback {
    boolean matches(Object event, Object snapshots);

    void handle(EventSource validator);
}
