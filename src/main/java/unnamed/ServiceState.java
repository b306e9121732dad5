package unnamed;

public class ServiceState {
}
