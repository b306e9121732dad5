package unnamed;

public class ServerAction {
}
