package unnamed;

public class ConnectCallback {
}
