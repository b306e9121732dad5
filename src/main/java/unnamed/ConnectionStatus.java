package unnamed;

public enum ConnectionStatus {
    CONNECTED, CONNECTING, IDLE;
}
