package unnamed;

public class ConnectionEvent {
}
