package unnamed;

public class MessageList {
}
