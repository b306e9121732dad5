package unnamed;

public class IdentityException {
}
