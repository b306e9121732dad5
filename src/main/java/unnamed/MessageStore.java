package unnamed;

public class MessageStore {
}
