package unnamed;

public enum CallStatus {
    CONNECTED, IDLE;
}
