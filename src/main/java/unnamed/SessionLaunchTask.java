package unnamed;

public class SessionLaunchTask {
}
