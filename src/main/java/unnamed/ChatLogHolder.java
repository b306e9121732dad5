package unnamed;

public class ChatLogHolder {
}
