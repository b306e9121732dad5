package unnamed;

public class PrivateChatViews {
}
