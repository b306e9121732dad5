package unnamed;

public class InviteAction {
}
