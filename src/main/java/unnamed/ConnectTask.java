package unnamed;

public class ConnectTask {
}
