package unnamed;

public class ServerSession {
}
