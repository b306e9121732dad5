package unnamed;

public class ChatListContent {
}
