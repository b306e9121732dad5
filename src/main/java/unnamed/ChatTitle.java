package unnamed;

public class ChatTitle {
}
