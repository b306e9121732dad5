package unnamed;

public class ChatInputContent {
}
