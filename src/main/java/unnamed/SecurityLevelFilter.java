package unnamed;

public class SecurityLevelFilter {
}
