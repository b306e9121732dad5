package unnamed;

public class ChatHost {
}
