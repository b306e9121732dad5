package unnamed;

public class ConnectionLog {
}
