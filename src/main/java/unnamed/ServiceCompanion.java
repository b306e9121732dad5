package unnamed;

/** ConnectionService's companion; the service is started and stopped through Toaster and ClientController. */
public class ServiceCompanion {
    public ServiceCompanion() {
    }
}
