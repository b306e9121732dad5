package unnamed;

public class ServerGroup {
}
