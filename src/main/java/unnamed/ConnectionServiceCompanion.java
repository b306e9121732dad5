package unnamed;

/** The companion object of ConnectionService (ConnectionService.Companion); it holds nothing. */
public final class ConnectionServiceCompanion {
    public ConnectionServiceCompanion() {
    }
}
