package unnamed;

public class SecurityLevelTask {
}
