package unnamed;

public class ChatUpdate {
}
