package unnamed;

public class ServerDirectory {
}
