package unnamed;

public class IdentityEntry {
}
