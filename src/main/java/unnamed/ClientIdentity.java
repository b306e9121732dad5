package unnamed;

public class ClientIdentity {
}
