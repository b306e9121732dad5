package unnamed;

public class IdentityKeyException {
}
