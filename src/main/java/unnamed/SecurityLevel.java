package unnamed;

public class SecurityLevel {
}
