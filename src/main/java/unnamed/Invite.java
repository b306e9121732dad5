package unnamed;

public class Invite {
}
