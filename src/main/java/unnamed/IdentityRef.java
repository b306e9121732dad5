package unnamed;

public class IdentityRef {
}
