package unnamed;

public class InviteLookup {
}
