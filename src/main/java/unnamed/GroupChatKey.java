package unnamed;

public class GroupChatKey {
}
