package unnamed;

public class ChatLogState {
}
