package unnamed;

public class MessagePage {
}
