package unnamed;

public class PrivateChatKey {
}
