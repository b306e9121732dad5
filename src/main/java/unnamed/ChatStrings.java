package unnamed;

public class ChatStrings {
}
