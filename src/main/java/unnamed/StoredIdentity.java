package unnamed;

public class StoredIdentity {
}
