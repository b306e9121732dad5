package unnamed;

public class ChatHistory {
}
