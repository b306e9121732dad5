package unnamed;

public class SessionInfo {
}
