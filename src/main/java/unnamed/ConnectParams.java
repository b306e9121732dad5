package unnamed;

public class ConnectParams {
}
