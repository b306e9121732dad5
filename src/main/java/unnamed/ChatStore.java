package unnamed;

public class ChatStore {
}
