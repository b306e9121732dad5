package unnamed;

public enum Screen {
    CHAT;
}
