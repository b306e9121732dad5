package unnamed;

public class InviteLiveData {
}
