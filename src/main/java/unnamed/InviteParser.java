package unnamed;

public class InviteParser {
}
