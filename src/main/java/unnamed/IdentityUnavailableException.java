package unnamed;

public class IdentityUnavailableException {
}
