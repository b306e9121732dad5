package unnamed;

public enum CallPage {
    CHANNELS, CHAT
}
