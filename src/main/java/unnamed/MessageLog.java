package unnamed;

public class MessageLog {
}
