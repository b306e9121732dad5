package unnamed;

public class ConnectFormHandler {
}
