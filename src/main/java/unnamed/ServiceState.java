package unnamed;

/** Brings the foreground notification in line with the call (after a phone call starts or ends). */
public final class ServiceState {
    private ServiceState() {
    }

    public static void update() {
        if (ClientController.appContext != null) {
            Toaster.refreshNotification(ClientController.appContext);
        }
    }
}
