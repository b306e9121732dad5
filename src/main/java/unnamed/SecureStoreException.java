package unnamed;

public class SecureStoreException {
}
