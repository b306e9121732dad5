package unnamed;

public class PrivateChatTarget {
}
