package unnamed;

public class ServerAddress {
}
