package unnamed;

public class ChatKey {
}
