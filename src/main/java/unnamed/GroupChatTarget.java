package unnamed;

public class GroupChatTarget {
}
